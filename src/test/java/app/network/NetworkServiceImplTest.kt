/*
 * Builds the app's real network stack against a local MockWebServer that is started before each
 * test and shut down after it. Each test queues envelope replies, calls the api, then reads back
 * the recorded requests to check what went out and what came back.
 */
package app.network

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.common.Result
import app.prefs.SharedUserPrefs
import app.session.AppStateImpl
import com.weldetec.purpleorder.data.remote.response.Terms
import com.weldetec.purpleorder.data.type.TermsType
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The network layer as the app joins it (factory, interceptor, NetworkServiceImpl) against a
 * local server: the envelope's status decides Success or Error, and every call carries the
 * requestNumber and accessCode headers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkServiceImplTest {
    private val server = MockWebServer()
    private lateinit var api: PurpleOrderApi

    @Before
    fun setUp() {
        server.start()
        val context = ApplicationProvider.getApplicationContext<Context>()
        // commit() writes synchronously, so the session is stored before SharedUserPrefs reads it;
        // the accessCode header is expected to carry this value.
        context.getSharedPreferences("user.preference.name", Context.MODE_PRIVATE).edit()
            .putString("user.member.session", "session-7").commit()
        val prefs = SharedUserPrefs(context)
        val state = AppStateImpl(prefs)
        // Retrofit resolves relative endpoint paths under this base URL, which is why the recorded
        // path starts with /api/mobile/.
        val service = ApiServiceFactory.create(context, state, server.url("/api/mobile/").toString())
        api = NetworkServiceImpl(service, prefs, state)
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * The message is "msg " plus the code, and body is raw JSON text inserted as is, so "null"
     * gives an envelope with no body.
     */
    private fun envelope(status: Int, code: String, body: String) = MockResponse().setBody(
        """{"status":{"status":$status,"code":"$code","message":"msg $code",""" +
            """"developerMessage":"dev","moreInfo":""},"body":$body}"""
    )

    @Test
    fun status200GivesTheBodyAndSendsTheHeaders() = runBlocking {
        server.enqueue(envelope(200, "0000", """{"termsCode":"982001","terms":"text"}"""))

        assertEquals(Result.Success(Terms("982001", "text")), api.getTerms(TermsType.SERVICE.code))

        val request = server.takeRequest()
        assertEquals("/api/mobile/common/terms?termsType=982001", request.path)
        assertEquals("session-7", request.getHeader("accessCode"))
        // The expected requestNumber is a fixed 11-digit prefix followed by exactly 14 more
        // digits.
        assertTrue(request.getHeader("requestNumber")!!.matches(Regex("00005210001\\d{14}")))
    }

    @Test
    fun otherStatusGivesErrorWithCodeAndMessage() = runBlocking {
        // Replies are served in queue order, so the first call gets 1001 and the second gets 1054.
        server.enqueue(envelope(400, "1001", "null"))
        server.enqueue(envelope(400, "1054", "null"))

        assertEquals(Result.Error("1001", "msg 1001"), api.getMemberInfo())
        // For 1054, the expected message joins message and developerMessage with "<br>", while
        // 1001 yields the message alone.
        assertEquals(Result.Error("1054", "msg 1054<br>dev"), api.getMemberInfo())
    }
}
