/*
 * Sends the request built by OrderDetailViewModel.buildFavoritesRequest and reacts to its result
 * code. On success it shows the favorites popup with the memo text, and the popup's action calls
 * finishScreen twice in a row. Otherwise the server message is shown as a toast.
 */
package app.order

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.common.AppUtils
import com.weldetec.purpleorder.data.type.ApiResultType
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.ui.order.OrderDetailViewModel

/**
 * 즐겨찾기에 담기
 * */
class FavoritesCoroutine(
    private val viewModel: OrderDetailViewModel
) : suspend (CoroutineScope) -> Unit {
    // The binding passes the completion slot of a suspend lambda (null); unused.
    constructor(viewModel: OrderDetailViewModel, continuation: Continuation<*>?) : this(viewModel)

    /** Launched by the binding as the job body. */
    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        // The return inside let exits execute itself, so a null result skips both branches.
        val result = OrderDetailViewModel.buildFavoritesRequest(viewModel).let {
            AppUtils.handleResultWithToast(viewModel.network.addFavorites(it), viewModel) ?: return
        }

        // Only CODE_0000 counts as success; every other code goes to the toast branch.
        if (result.resultCode == ApiResultType.CODE_0000.code) {
            viewModel.navigator?.showPopupWithActionAndMessages(
                PopupType.FAVORITES_ADD,
                {
                    viewModel.navigator?.finishScreen()
                    viewModel.navigator?.finishScreen()
                },
                viewModel.memo.value ?: ""
            )
        } else {
            viewModel.navigator?.showToast(result.resultMessage)
        }
    }
}
