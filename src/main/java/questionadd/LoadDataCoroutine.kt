/*
 * Fills the question form from an existing contact. After a 100 ms delay it fetches the contact
 * and posts a ContactAdd built from it. It then selects the matching category and sub-category,
 * downloads the attached images, and posts store and product names. Every update uses postValue,
 * so observers see the values only after the main thread handles them.
 */
package questionadd

import app.common.AppUtils.handleResultWithToast
import com.weldetec.purpleorder.data.remote.request.ContactAdd
import com.weldetec.purpleorder.ui.question.QuestionAddViewModel
import kotlinx.coroutines.delay
import logging.InternalLogger

class LoadDataCoroutine(
    private val viewModel: QuestionAddViewModel,
    private val contactCode: String,
) {
    suspend operator fun invoke() {
        delay(100)

        viewModel.network.getContact(contactCode).handleResultWithToast(viewModel)?.let { contact ->
            viewModel.contactAdd.postValue(ContactAdd(
                contact.contactCode,
                contact.title,
                contact.content,
                contact.categoryCode,
                contact.storeCode,
                contact.goodsMainCode,
                contact.phone,
            ))

            // Searches each top-level category for the contact's sub-category code. A null
            // category list skips selection, and if several groups match, the last posted indices
            // win.
            viewModel.contactCategories?.forEachIndexed { index, value ->
                value.categorySubList.find { it.categoryCode == contact.categoryCode }?.let {
                    InternalLogger.logger.debug("result find ; $index, $value")
                    // Indices are shifted by one for the placeholder, so for a match in group 2 at
                    // sub-position 0 this posts 3 and then 1.
                    viewModel.selectedCategoryIndex.postValue(index + 1)
                    val list = value.categorySubList
                    viewModel.categories = list
                    // the first entry is the "select" placeholder, so indices are shifted by one
                    viewModel.subCategoryNames.postValue(listOf("선택") + list.map {
                        it.categoryName
                    })

                    val position = value.categorySubList.indexOf(it)
                    InternalLogger.logger.debug("result position ; $position")
                    viewModel.selectedSubCategoryIndex.postValue(position + 1)
                }
            }

            // Every image is downloaded, but only the first three URLs are posted. A failed
            // download returns null, which skips setImage while the URL is still posted.
            contact.imageList?.forEachIndexed { index, it ->
                viewModel.navigator?.downloadImage(it.imageUrl)?.let { file ->
                    viewModel.setImage(index, file)
                }

                when (index) {
                    0 -> {
                        viewModel.firstImageUrl.postValue(it.imageUrl)
                    }
                    1 -> {
                        viewModel.secondImageUrl.postValue(it.imageUrl)
                    }
                    2 -> {
                        viewModel.thirdImageUrl.postValue(it.imageUrl)
                    }
                }
            }
            // Names are posted only when present, so a null name leaves any earlier value.
            contact.storeName?.let {
                viewModel.storeName.postValue(it)
            }
            contact.goodsMainName?.let {
                viewModel.productName.postValue(it)
            }
        }
    }
}
