package store

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import app.common.AppUtils.hideKeyboard

/**
 * Touch listener of the store picker sheet's root: a touch outside the search field closes the soft
 * keyboard; the touch itself is not consumed.
 */
class TouchHandler(private val view: View) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        view.context.hideKeyboard(view.windowToken)
        return false
    }
}
