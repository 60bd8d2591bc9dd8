/*
 * Popup action that closes the receipt screen through its navigator, if one is set.
 */
package app.callbacks

import com.weldetec.purpleorder.ui.members.MemberReceiptViewModel

class ReceiptChangeFinishAction(private val model: MemberReceiptViewModel) : () -> Unit {
    override fun invoke() {
        model.navigator?.finish()
    }
}
