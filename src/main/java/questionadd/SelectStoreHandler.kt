/*
 * Applies the user's current store to the question form. If no store detail is loaded, nothing
 * changes.
 */
package questionadd

import com.weldetec.purpleorder.ui.question.QuestionAddViewModel
import logging.InternalLogger

class SelectStoreHandler(private val viewModel: QuestionAddViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.user.getStoreDetailLiveData().value?.let {
            InternalLogger.logger.debug("select store: $it")
            viewModel.storeName.postValue(it.storeName)
            // This writes into the held ContactAdd in place rather than posting a new value.
            viewModel.contactAdd.value.storeCode = it.storeCode
        }
    }
}
