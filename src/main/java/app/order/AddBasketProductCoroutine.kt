package app.order

import app.common.AppUtils
import com.weldetec.purpleorder.data.remote.request.GoodsCart
import com.weldetec.purpleorder.data.remote.request.GoodsCartOption
import com.weldetec.purpleorder.data.type.ApiResultType
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.ui.order.OrderDetailViewModel

/**
 * 장바구니 담기 동작
 * */
class AddBasketProductCoroutine(
    private val viewModel: OrderDetailViewModel
) {
    /**
     * Builds a cart request from the current selection and submits it; a null result from
     * handleResultWithToast ends the call with no further action.
     */
    suspend fun execute() {
        val optionList = mutableListOf<GoodsCartOption>()
        // Every selected option is sent marked selected = "1"; no selection sends an empty option
        // list.
        viewModel.selectedOptions.value.forEach {
            val optionCategoryCode = it.optionCategoryCode
            val optionCode = it.optionCode
            optionList.add(
                GoodsCartOption(
                    optionCategoryCode = optionCategoryCode,
                    optionCode = optionCode,
                    selected = "1"
                )
            )
        }

        // A missing selected goods does not stop the request; code, temperature and size go out as
        // empty strings.
        val goodsCart = GoodsCart(
            goodsCode = viewModel.selectedGoods.value?.goodsCode ?: "",
            goodsQuantity = viewModel.quantity.value,
            temperature = viewModel.selectedGoods.value?.temperature ?: "",
            sizeCode = viewModel.selectedGoods.value?.size ?: "",
            options = optionList
        )

        val result = AppUtils.handleResultWithToast(viewModel.network.getBasket(goodsCart), viewModel) ?: return

        val navigator = viewModel.navigator as? OrderDetailView
        // Only CODE_0000 updates the cart count; any other code shows the server message as a
        // toast.
        if (result.resultCode == ApiResultType.CODE_0000.code) {
            viewModel.user.updateCartCount(result.cartCount)
            navigator?.showPopupWithAction(PopupType.BASKET_MOVE) {
                (viewModel.navigator as? OrderDetailView)?.navigateToHome()
            }
        } else {
            navigator?.showToast(result.resultMessage)
        }
    }
}
