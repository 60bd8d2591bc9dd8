/*
 * Connects a WebView's page events and link clicks to the app. When a page starts or finishes
 * loading, it sets a loading flag on the optional view model. When a page finishes, it also
 * injects a style that clears the tap highlight. shouldOverrideUrlLoading picks a branch by URL
 * prefix: intent: URIs are launched, with an app-store fallback; store links are reopened as
 * market URIs; one host prefix is handed to openUrl; app-scheme links go to the web view model's
 * navigator. Returning true stops the WebView from loading the URL itself, and only the else
 * branch returns false.
 */
package app.common

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import web.WebActionListener
import com.weldetec.purpleorder.ui.web.WebViewModel
import logging.InternalLogger
import app.common.AppUtils.openUrl
import ui.base.BaseViewModel
import java.net.URISyntaxException

class AppWebViewClient(val context: Context, val listener: BaseViewModel<*>?) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        view?.let {
            view.evaluateJavascript(
                "\n" +
                    "            javascript:(function() {\n" +
                    "                var parent = document.getElementsByTagName('head').item(0);\n" +
                    "                var style = document.createElement('style');\n" +
                    "                style.type = 'text/css';\n" +
                    "                style.innerHTML = 'body { -webkit-tap-highlight-color: transparent; };';\n" +
                    "                parent.appendChild(style)\n" +
                    "            })()\n" +
                    "        ", null
            )
        }
        // evaluateJavascript runs asynchronously with no callback, so the loading flag is cleared
        // without waiting for the style to be applied.
        listener?.setLoading(false)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        listener?.setLoading(true)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // If request is null, url becomes the text "null". That matches no prefix, so the else
        // branch returns false.
        val url = request?.url.toString()
        InternalLogger.debug("shouldOverrideUrlLoading\n>>> $url")

        val appContext = context
        when {
            url.startsWith("intent:") -> {
                var intent: Intent? = null
                try {
                    intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    intent?.addCategory(Intent.CATEGORY_BROWSABLE)
                    // Clearing the component and selector means the intent can only reach
                    // activities whose intent filters match it, with BROWSABLE as a required
                    // category.
                    intent?.component = null
                    intent?.selector = null
                    appContext.startActivity(intent)
                } catch (e: URISyntaxException) {
                    // A malformed intent URI is ignored
                } catch (e: ActivityNotFoundException) {
                    val pkg = intent?.`package`
                    if (pkg != null) {
                        try {
                            appContext.startActivity(Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=$pkg")))
                        } catch (e: ActivityNotFoundException) {
                            // No app store is available
                        }
                    }
                }
            }
            url.startsWith("https://play.google.com/store/apps/details?id=") or url.startsWith("market://details?id=") -> {
                // getQueryParameter reads id from either link form. A blank id launches nothing,
                // but the method still returns true.
                val queryParam = Uri.parse(url).getQueryParameter("id")
                if (!queryParam.isNullOrBlank()) {
                    appContext.startActivity(Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=$queryParam")))
                }
            }
            url.startsWith("https://m.kbcard.com/") -> {
                if (view?.context != null) {
                    view.context.openUrl(url)
                }
            }
            url.startsWith("exampleapp") -> {
                (listener as? WebViewModel)?.let {
                    // The login deep link first closes the current screen. It is then stored and
                    // leads to the splash screen like any other deep link.
                    if ("exampleapp://deeplink?page=login" == url) {
                        (it.navigator as WebActionListener?)?.finishScreen()
                    }
                    it.user.setDeepLink(Uri.parse(url))
                    (it.navigator as WebActionListener?)?.navigateToSplash()
                    return true
                }
            }
            else -> {
                return false
            }
        }

        return true
    }
}
