/*
 * Popup action that closes the email screen through its navigator, if one is set.
 */
package app.callbacks

import com.weldetec.purpleorder.ui.members.MemberEmailViewModel

class EmailChangeFinishAction(private val model: MemberEmailViewModel) : () -> Unit {
    override fun invoke() {
        model.navigator?.finish()
    }
}
