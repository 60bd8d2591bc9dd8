package ui.goods

import com.weldetec.purpleorder.data.remote.response.OptionCategory
import com.weldetec.purpleorder.data.remote.response.ReserveResult
import ui.base.BaseNavigator

/**
 * Navigator of the reservation goods detail screen (whole cake, yogurt, special edition).
 */
interface GoodsOrderDetailView : BaseNavigator {
    fun showReserveCalendar(startDate: String, endDate: String, holiday: List<String>)
    fun showSpinnerDialog(list: List<String>, position: Int, callback: (Int) -> Unit)
    fun showGoodsImage()
    fun showOptionSelect(list: ArrayList<OptionCategory>)
    fun showAgreement()
    fun onActionClick()
    /**
     * The confirmed reservation goes on to its payment screen.
     */
    fun showReserveResult(result: ReserveResult)
}
