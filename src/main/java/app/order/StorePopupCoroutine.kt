/*
 * Waits 100 ms on the IO dispatcher, then calls checkOrderLocation only when the user holds no
 * store list value but does hold a store detail value.
 */
package app.order

import com.weldetec.purpleorder.ui.order.PurpleOrderViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 매장 선택 팝업 비교 로직
 * */
class StorePopupCoroutine(
    private val viewModel: PurpleOrderViewModel
) {
    suspend fun execute() {
        withContext(Dispatchers.IO) {
            Thread.sleep(100)
        }

        if (viewModel.user.getStoreListLiveData().value != null || viewModel.user.getStoreDetailLiveData().value == null) return

        viewModel.checkOrderLocation()
    }
}
