/*
 * Third link of the withdrawal popup chain: shows WITHDRAWAL_3, whose confirmation opens the
 * WITHDRAWAL_4 step.
 */
package app.callbacks

import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.ui.members.MemberDetailViewModel

class ShowWithdrawal3PopupAction(private val model: MemberDetailViewModel) : () -> Unit {
    override fun invoke() {
        model.navigator?.showPopupWithAction(PopupType.WITHDRAWAL_3, ShowWithdrawal4PopupAction(model))
    }
}
