package questionadd

import ui.base.BaseNavigator
import java.io.File

interface QuestionAddView: BaseNavigator {
    fun setOnClose(handler: EmptyAction)

    fun setOnStoreSelect(handler: SelectStoreHandler)

    fun setOnGoodsSelect(handler: SelectGoodsHandler)

    /**
     * A null File means there is no image; LoadDataCoroutine then skips setImage.
     */
    suspend fun downloadImage(url: String?): File?
}
