package app.callbacks

import com.weldetec.purpleorder.ui.members.MemberDetailViewModel

/**
 * Popup callback that goes to openAppSettings, not finish.
 */
class ReturnToDetailAction(private val model: MemberDetailViewModel) : () -> Unit {
    override fun invoke() {
        model.navigator?.openAppSettings()
    }
}
