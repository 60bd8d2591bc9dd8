/*
 * Adds an accessCode header, read from the cached value on AppState, to each request passing
 * through this interceptor; if building the header throws, the original request goes on unchanged.
 */
package app.network

import app.session.AppState
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class AccessCodeInterceptor(private val user : AppState) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newRequest = try {
            request.newBuilder()
                .addHeader("accessCode", user.getCachedAccessCode())
                .build()
        } catch (e: Exception) {
            // Fall back to the unmodified request if the header cannot be added
            request
        }
        return chain.proceed(newRequest)
    }
}
