/*
 * Loads a prepaid card's detail for a date range ending today, posts it, and then starts
 * requestPrepaid in a new coroutine.
 */
package app.prepaid

import androidx.lifecycle.viewModelScope
import app.common.AppUtils
import com.weldetec.purpleorder.data.remote.response.PrepaidCard
import com.weldetec.purpleorder.data.type.RecentSortType
import com.weldetec.purpleorder.ui.prepaid.PrepaidTransferViewModel
import kotlinx.coroutines.launch
import ui.base.NetworkExceptionHandler
import java.text.SimpleDateFormat
import java.util.Calendar

internal suspend fun PrepaidTransferViewModel.loadData(data: PrepaidCard) {
    // The date is formatted as yyyyMMdd in the device's default time zone. The range's start comes
    // from getMonthOffsetDate with RECENT_1.recent.
    val toDate: String = SimpleDateFormat("yyyyMMdd").format(Calendar.getInstance().time)

    AppUtils.handleResultWithToast(
        network.getPrepaidCard(
            data.memberCardSeq, AppUtils.getMonthOffsetDate(RecentSortType.RECENT_1.recent), toDate
        ), this
    )?.let {
        prepaidCard.postValue(it)

        val scope = viewModelScope
        AppUtils.prepareLaunch(scope, this)
        // Launched separately, so loadData returns without waiting for requestPrepaid. It runs
        // only when the card lookup returns a result.
        scope.launch(NetworkExceptionHandler(this, false)) {
            requestPrepaid(this@loadData)
        }
    }
}
