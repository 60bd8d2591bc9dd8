/*
 * Popup action that closes the member detail screen through its navigator, if one is set.
 */
package app.callbacks

import com.weldetec.purpleorder.ui.members.MemberDetailViewModel

class DeleteCustomerFinishAction(private val model: MemberDetailViewModel) : () -> Unit {
    override fun invoke() {
        model.navigator?.finish()
    }
}
