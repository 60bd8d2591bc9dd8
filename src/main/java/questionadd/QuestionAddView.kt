/*
 * Navigator contract the question-add screen implements, covering image adding, store and goods
 * pickers, and image download that returns null on failure.
 */
package questionadd

import ui.base.BaseNavigator
import java.io.File

interface QuestionAddView: BaseNavigator {
    fun onAddImage(action: EmptyAction)

    fun onStoreSelect(handler: SelectStoreHandler)

    fun onGoodsSelect(handler: SelectGoodsHandler)

    suspend fun downloadImage(url: String?): File?
}
