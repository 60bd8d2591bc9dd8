package app.network

import android.content.Context
import app.session.AppState
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.ApiService
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Builds the Retrofit ApiService against the base URL setting (R.string.api_base_url unless a
 * test hands in its own server's). Every call
 * carries the accessCode header. Plain String bodies and the HTML pages go through the scalars
 * converter; the JSON envelopes through Gson.
 */
object ApiServiceFactory {
    fun create(
        context: Context,
        appState: AppState,
        baseUrl: String = context.getString(R.string.api_base_url),
    ): ApiService {
        val client = OkHttpClient.Builder()
            .addInterceptor(AccessCodeInterceptor(appState))
            .build()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }
}
