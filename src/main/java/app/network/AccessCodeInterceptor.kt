package app.network

import app.session.AppState
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Attaches the cached access code as an "accessCode" header. addHeader appends, so an existing
 * header with that name is kept too.
 */
class AccessCodeInterceptor(private val user : AppState) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return try {
            val newRequest = request.newBuilder()
                .addHeader("accessCode", user.getCachedAccessCode())
                .build()
            chain.proceed(newRequest)
        } catch (e: Exception) {
            // Fall back to the unmodified request on any failure
            chain.proceed(request)
        }
    }
}
