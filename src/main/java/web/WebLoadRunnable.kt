package web

import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.weldetec.purpleorder.R

/**
 * Loads a page's HTML into the web view, posted so it runs on the view's thread. Relative links
 * in the page resolve against the app server's address (the api_base_url setting).
 */
class WebLoadRunnable(
    private val fragment: Fragment,
    private val webView: WebView,
    private val page: String
) : Runnable {
    override fun run() {
        webView.loadDataWithBaseURL(fragment.getString(R.string.api_base_url), page, "text/html; charset=utf-8", "UTF-8", null)
    }
}
