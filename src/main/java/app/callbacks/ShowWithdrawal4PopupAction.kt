/*
 * Shows WITHDRAWAL_4 in the withdrawal chain; confirming it moves on to the last withdrawal popup.
 */
package app.callbacks

import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.ui.members.MemberDetailViewModel

class ShowWithdrawal4PopupAction(private val model: MemberDetailViewModel) : () -> Unit {
    override fun invoke() {
        model.navigator?.showPopupWithAction(PopupType.WITHDRAWAL_4, ShowWithdrawalLastPopupAction(model))
    }
}
