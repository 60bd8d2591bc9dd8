/*
 * No-argument action that closes the current screen through the view model's navigator, if one is
 * attached.
 */
package questionadd

import com.weldetec.purpleorder.ui.question.QuestionAddViewModel

class RefreshViewAction(private val viewModel: QuestionAddViewModel): () -> Unit {
    override fun invoke() {
        viewModel.navigator?.finishScreen()
    }
}
