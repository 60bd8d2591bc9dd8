package app.order

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.common.AppUtils
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.ui.order.PurpleOrderViewModel

/**
 * 현재 거리로 최단 거리 매장 요청
 * */
class RecentStoreCoroutine(
    private val viewModel: PurpleOrderViewModel
) : suspend (CoroutineScope) -> Unit {
    // The binding passes the completion slot of a suspend lambda (null); unused.
    constructor(viewModel: PurpleOrderViewModel, continuation: Continuation<*>?) : this(viewModel)

    /** Launched by the binding as the job body. */
    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        val result = AppUtils.handleResultWithToast(viewModel.network.getNearestStore(), viewModel) ?: return

        // A blank store code means no store nearby, so the popup ends the flow.
        if (result.storeCode.isBlank()) {
            // 주변에 매장 없음.
            viewModel.navigator?.showPopup(
                PopupType.STORE_RECENT
            )
            return
        }

        // Open status is checked before distance, so a closed store always gets STORE_OPEN_CLOSE,
        // however far away.
        if (AppUtils.isYes(result.isOpen)) {
            if (AppUtils.isAtLeast3000(result.storeDistance)) {
                viewModel.navigator?.showPopup(
                    PopupType.STORE_MAX_DISTANCE
                )
            } else {
                // 최단 거리 매장이 존재하고 영업 중임.
                viewModel.user.setStoreForSearch(result)
            }
        } else {
            // 주변에 영업 중인 매장이 없음.
            viewModel.navigator?.showPopup(
                PopupType.STORE_OPEN_CLOSE
            )
        }
    }
}
