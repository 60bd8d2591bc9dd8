/*
 * Asks the server whether the selected goods and options can be sold at the user's store, and on
 * success launches OrderConfirmCoroutine. It builds a single-item SalesCheck from the view model's
 * store, selected goods and selected options. The request goes through the view model's network
 * and AppUtils.handleResultWithToast. A non-success code shows the server's message as a toast
 * instead.
 */
package app.order

import androidx.lifecycle.viewModelScope
import ui.base.NetworkExceptionHandler
import com.weldetec.purpleorder.data.remote.request.SalesCheck
import com.weldetec.purpleorder.data.type.ApiResultType
import com.weldetec.purpleorder.ui.order.OrderDetailViewModel
import app.common.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import goods.CheckItem
import goods.OptionCheckItem

class CheckStoreSalesCoroutine(
    val viewModel: OrderDetailViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // selectedOptions must already hold a list or the !! throws; missing store or goods fields
        // are sent through orEmpty instead.
        val checkResult = AppUtils.handleResultWithToast(
            viewModel.network.submitSalesCheck(
                SalesCheck(
                    storeCode = viewModel.user.getStoreListLiveData().value?.storeCode.orEmpty(),
                    goodsList = listOf(
                        CheckItem(
                            goodsCode = viewModel.selectedGoods.value?.goodsCode.orEmpty(),
                            goodsName = viewModel.selectedGoods.value?.goodsName.orEmpty(),
                            checkOptionList = viewModel.selectedOptions.value!!
                                .map { OptionCheckItem(it.optionCode, it.optionName) }
                        )
                    )
                )
            ),
            viewModel
        )

        // A null result from handleResultWithToast ends the check with no further action.
        checkResult?.let { result ->
            if (result.resultCode == ApiResultType.CODE_0000.code) {
                // Loading state is set before the confirmation starts, and that confirmation runs
                // in the view model's own scope rather than the caller's scope.
                AppUtils.setLoadingState(viewModel.viewModelScope, viewModel)
                viewModel.viewModelScope.launch(
                    NetworkExceptionHandler(viewModel, false)
                ) { OrderConfirmCoroutine(viewModel)() }
            } else {
                viewModel.navigator?.showToast(result.resultMessage)
            }
        }
    }
}
