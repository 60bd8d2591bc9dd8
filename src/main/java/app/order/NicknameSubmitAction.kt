/*
 * Stores the entered nickname as the memo, then launches a favorites request on the view model
 * scope under NetworkExceptionHandler. On success the favorites popup shows the memo, and its
 * action sets favorite to true. Otherwise the result message is shown as a toast.
 */
package app.order

import androidx.lifecycle.viewModelScope
import app.common.AppUtils
import com.weldetec.purpleorder.data.type.ApiResultType
import com.weldetec.purpleorder.data.type.PopupType
import ui.base.NetworkExceptionHandler
import com.weldetec.purpleorder.ui.order.OrderDetailViewModel
import kotlinx.coroutines.launch

/**
 * 닉네임 입력 후 즐겨찾기 담기
 * */
class NicknameSubmitAction(
    private val viewModel: OrderDetailViewModel
) : (String) -> Unit {
    override fun invoke(nick: String) {
        // The popup message reads memo back from the view model, so the nickname is set before
        // launching.
        viewModel.memo.value = nick

        val scope = viewModel.viewModelScope
        AppUtils.setLoadingState(scope, viewModel)
        scope.launch(
            NetworkExceptionHandler(viewModel, false)
        ) outer@{

            // return@outer leaves only the launched block, because invoke has already returned by
            // then.
            val result =
                AppUtils.handleResultWithToast(viewModel.network.addFavorites(OrderDetailViewModel.buildFavoritesRequest(viewModel)), viewModel) ?: return@outer

            if (result.resultCode == ApiResultType.CODE_0000.code) {
                viewModel.navigator?.showPopupWithActionAndMessages(
                    PopupType.FAVORITES_ADD,
                    {
                        viewModel.favorite.value = true
                    },
                    viewModel.memo.value ?: ""
                )

            } else {
                viewModel.navigator?.showToast(result.resultMessage)
            }
        }
    }
}
