/*
 * Applies a picked goods item to the question form. The name is posted for display and the code is
 * written into the form.
 */
package questionadd

import com.weldetec.purpleorder.data.remote.response.Goods
import com.weldetec.purpleorder.ui.question.QuestionAddViewModel
import logging.InternalLogger

class SelectGoodsHandler(private val viewModel: QuestionAddViewModel) : (Goods) -> Unit {
    override fun invoke(goods: Goods) {
        InternalLogger.logger.debug("select product: $goods")
        viewModel.productName.postValue(goods.goodsName)
        // This mutates the held ContactAdd in place rather than posting a new value.
        viewModel.contactAdd.value.goodsMainCode = goods.goodsMainCode
    }
}
