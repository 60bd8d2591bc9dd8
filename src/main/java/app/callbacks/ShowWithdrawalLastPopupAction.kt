/*
 * Shows WITHDRAWAL_LAST, whose confirmation hands off to onWithdrawalConfirmed through
 * WithdrawalLastConfirmAction, ending the popup chain.
 */
package app.callbacks

import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.ui.members.MemberDetailViewModel

class ShowWithdrawalLastPopupAction(private val model: MemberDetailViewModel) : () -> Unit {
    override fun invoke() {
        model.navigator?.showPopupWithAction(PopupType.WITHDRAWAL_LAST, WithdrawalLastConfirmAction(model))
    }
}
