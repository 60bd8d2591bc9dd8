package app.callbacks

import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.ui.members.MemberDetailViewModel

/**
 * Withdrawal popups are chained: confirming one shows the next.
 */
class ShowWithdrawal2PopupAction(private val model: MemberDetailViewModel) : () -> Unit {
    /**
     * Starts at WITHDRAWAL_2; a null navigator quietly ends the whole chain.
     */
    override fun invoke() {
        model.navigator?.showPopupWithAction(PopupType.WITHDRAWAL_2, ShowWithdrawal3PopupAction(model))
    }
}
