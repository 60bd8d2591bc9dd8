package promotion

import app.dialog.DialogActionListener
import com.weldetec.purpleorder.data.remote.response.Notice
import com.weldetec.purpleorder.ui.notice.PromotionFragment

/**
 * Single-button dialog of a notice of link type "5": confirming closes the notice popup screen.
 */
class DialogConfirmAction(private val fragment: PromotionFragment, private val notice: Notice) : DialogActionListener {
    override fun onConfirm() {
        fragment.finishScreen()
    }

    override fun onCancel() {
    }
}
