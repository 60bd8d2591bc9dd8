/*
 * End of the withdrawal popup chain: reports the final confirmation to the navigator, if one is
 * set.
 */
package app.callbacks

import com.weldetec.purpleorder.ui.members.MemberDetailViewModel

class WithdrawalLastConfirmAction(private val model: MemberDetailViewModel) : () -> Unit {
    override fun invoke() {
        model.navigator?.onWithdrawalConfirmed()
    }
}
