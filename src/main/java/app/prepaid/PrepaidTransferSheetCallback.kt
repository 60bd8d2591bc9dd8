/*
 * Bottom-sheet callback for the prepaid transfer fragment that shows or hides its dim view as the
 * sheet changes state.
 */
package app.prepaid

import android.view.View
import app.databinding.PrepaidTransferBinding3
import com.weldetec.purpleorder.ui.prepaid.PrepaidTransferFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import logging.InternalLogger

class PrepaidTransferSheetCallback(private val fragment: PrepaidTransferFragment) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(view: View, slideOffset: Float) {}
    override fun onStateChanged(view: View, state: Int) {
        InternalLogger.debug("onStateChanged >>> $state")
        // Settling and collapsed show the dim view and hidden hides it; other states, such as
        // expanded or dragging, leave it as it was.
        when (state) {
            // The binding must be a PrepaidTransferBinding3, or this cast throws.
            BottomSheetBehavior.STATE_SETTLING -> (fragment.binding as PrepaidTransferBinding3).dimView.visibility = View.VISIBLE
            BottomSheetBehavior.STATE_COLLAPSED -> (fragment.binding as PrepaidTransferBinding3).dimView.visibility = View.VISIBLE
            BottomSheetBehavior.STATE_HIDDEN -> (fragment.binding as PrepaidTransferBinding3).dimView.visibility = View.INVISIBLE
        }
    }
}
