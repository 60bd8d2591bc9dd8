/*
 * Exposes appPostMessage to WebView JavaScript. Each call logs the payload and passes non-null
 * strings to the listener, on a WebView background thread rather than the main thread.
 */
package app.common

import android.webkit.JavascriptInterface
import logging.InternalLogger

class WebAppBridge(private val listener: MessageListener) {

    interface MessageListener {
        fun onMessage(message: String)
    }

    @JavascriptInterface
    fun appPostMessage(localData: String?) {
        InternalLogger.debug("localData >>> %s", localData)
        localData?.let { listener.onMessage(it) }
    }
}
