/*
 * Builds a cart request from the detail view model's current selection and submits it, as a
 * suspend job body or through execute. A success code stores the returned cart count and shows a
 * popup whose action goes home. Any other code shows the server message as a toast.
 */
package app.order

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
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
) : suspend (CoroutineScope) -> Unit {
    // The binding passes the completion slot of a suspend lambda (null); unused.
    constructor(viewModel: OrderDetailViewModel, continuation: Continuation<*>?) : this(viewModel)

    /** Launched by the binding as the job body. */
    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        // Each selected option becomes one entry with a fixed count of "1", so three chosen
        // options yield three entries whatever the quantity is.
        val optionList = mutableListOf<GoodsCartOption>()
        viewModel.selectedOptions.value.forEach {
            val optionCategoryCode = it.optionCategoryCode
            val optionCode = it.optionCode
            optionList.add(
                GoodsCartOption(
                    optionCategoryCode = optionCategoryCode,
                    optionCode = optionCode,
                    optionCount = "1"
                )
            )
        }

        // Missing goods fields fall back to empty strings instead of stopping the request.
        val goodsCart = GoodsCart(
            viewModel.selectedGoods.value?.goodsCode ?: "",
            viewModel.quantity.value,
            viewModel.selectedGoods.value?.temperature ?: "",
            viewModel.selectedGoods.value?.size ?: "",
            optionList
        )

        // A null from handleResultWithToast ends execution with no popup and no cart count update.
        val result = AppUtils.handleResultWithToast(viewModel.network.getBasket(goodsCart), viewModel) ?: return

        val navigator = viewModel.navigator
        if (result.resultCode == ApiResultType.CODE_0000.code) {
            viewModel.user.setCartCount(result.cartCount)
            navigator?.showPopupWithAction(PopupType.BASKET_MOVE) {
                viewModel.navigator?.navigateToHome()
            }
        } else {
            navigator?.showToast(result.resultMessage)
        }
    }
}
