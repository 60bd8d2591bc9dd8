/*
 * Closes the launcher as a plain function value, or does nothing without a navigator.
 */
package launcher

import com.weldetec.purpleorder.ui.activity.launcher.LauncherViewModel

class FinishAction(private val viewModel: LauncherViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.navigator?.finish()
    }
}
