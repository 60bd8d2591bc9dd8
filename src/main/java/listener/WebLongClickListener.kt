package listener

import android.view.View
import android.webkit.WebView

/**
 * Long-press handler of the web screens: a long press on an image is consumed, so the web view's
 * own image action does not run; any other long press keeps its default handling.
 */
class WebLongClickListener(private val source: Int) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean =
        (view as WebView).hitTestResult.type == WebView.HitTestResult.IMAGE_TYPE
}
