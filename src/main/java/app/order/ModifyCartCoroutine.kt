/*
 * Gathers the cart code, memo, goods and option choices from the detail view model into one
 * favorites request and posts it. Success closes the screen, and failure shows the server message.
 * Unlike the sibling classes it is not a suspend lambda, so callers must run execute from a
 * coroutine themselves.
 */
package app.order

import app.common.AppUtils
import com.weldetec.purpleorder.data.remote.request.GoodsCartOption
import com.weldetec.purpleorder.data.remote.request.RequestFavorites
import com.weldetec.purpleorder.data.type.ApiResultType
import com.weldetec.purpleorder.ui.order.OrderDetailViewModel

/**
 * 즐겨찾기 수정
 * */
class ModifyCartCoroutine(
    private val viewModel: OrderDetailViewModel
) {
    suspend fun execute() {
        // The memo is sent as recipeName, and absent values become empty strings, so a null cart
        // gives an empty cartCode.
        val cartCode = viewModel.cart?.cartCode ?: ""
        val memo = viewModel.memo.value ?: ""
        val goodsCode = viewModel.selectedGoods.value?.goodsCode ?: ""
        val qty = viewModel.quantity.value
        val temp = viewModel.selectedGoods.value?.temperature ?: ""
        val size = viewModel.selectedGoods.value?.size ?: ""
        val optionList = mutableListOf<GoodsCartOption>()
        // Each selected option is sent once with count "1"; the quantity goes only in goodsCount.
        viewModel.selectedOptions.value.forEach {
            optionList.add(
                GoodsCartOption(
                    optionCategoryCode = it.optionCategoryCode,
                    optionCode = it.optionCode,
                    optionCount = "1"
                )
            )
        }

        val favorites = RequestFavorites(
            cartCode = cartCode,
            recipeName = memo,
            goodsCode = goodsCode,
            goodsCount = qty,
            optionTemperature = temp,
            optionSize = size,
            optionList = optionList
        )

        val result = AppUtils.handleResultWithToast(viewModel.network.removeFavorites(favorites), viewModel) ?: return

        if (result.resultCode == ApiResultType.CODE_0000.code) {
            viewModel.navigator?.finishScreen()
        } else {
            viewModel.navigator?.showToast(result.resultMessage)
        }
    }
}
