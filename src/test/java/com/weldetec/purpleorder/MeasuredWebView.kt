package com.weldetec.purpleorder

import android.view.View
import android.webkit.WebView
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWebView
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * The host's web view sized as a device's is: Robolectric's web view hands its measure and its frame
 * to a provider that does nothing, so it stays 0x0 wherever its layout places it. Here it takes the
 * size and place its layout gives it, so a person (and AppHarness) sees the page the app loaded.
 */
@Implements(WebView::class)
class MeasuredWebView : ShadowWebView() {
    @RealObject
    private lateinit var view: WebView

    @Implementation
    protected fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        ReflectionHelpers.callInstanceMethod<Unit>(view, "setMeasuredDimension",
            ClassParameter.from(Int::class.javaPrimitiveType, View.getDefaultSize(0, widthMeasureSpec)),
            ClassParameter.from(Int::class.javaPrimitiveType, View.getDefaultSize(0, heightMeasureSpec)))
    }

    @Implementation
    protected fun setFrame(left: Int, top: Int, right: Int, bottom: Int): Boolean =
        Shadow.directlyOn(view, View::class.java, "setFrame",
            ClassParameter.from(Int::class.javaPrimitiveType, left), ClassParameter.from(Int::class.javaPrimitiveType, top),
            ClassParameter.from(Int::class.javaPrimitiveType, right), ClassParameter.from(Int::class.javaPrimitiveType, bottom))
}
