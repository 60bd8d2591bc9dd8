package promotion

import com.weldetec.purpleorder.data.remote.response.Notice
import com.weldetec.purpleorder.ui.base.BaseDialog
import com.weldetec.purpleorder.ui.notice.PromotionFragment

/**
 * Single-button dialog of a notice of link type "5": confirming (which dismisses the dialog) closes
 * the notice popup screen.
 */
class DialogConfirmAction(private val fragment: PromotionFragment, private val notice: Notice) : BaseDialog.DismissListener {
    override fun onDismiss() {
        fragment.finishScreen()
    }
}
