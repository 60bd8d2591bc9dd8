/*
 * Timeout popup callback that finishes the screen only when doFinish is true.
 */
package ui.base

class FinishOnTimeoutAction(
    private val doFinish: Boolean,
    private val viewModel: BaseViewModel<*>
) : () -> Unit {

    override fun invoke() {
        if (doFinish) {
            viewModel.finishNavigator()
        }
    }
}
