/*
 * Popup callback that closes the view model's screen only when doFinish is true.
 */
package ui.base

class FinishOnErrorAction(
    private val doFinish: Boolean,
    private val viewModel: BaseViewModel<*>
) : () -> Unit {

    override fun invoke() {
        if (doFinish) {
            viewModel.finishNavigator()
        }
    }
}
