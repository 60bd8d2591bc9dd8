package receipt

import ui.base.BaseNavigator

/**
 * Navigator of the e-receipt list: the date range picker, a receipt page and the receipt guide.
 */
interface ReceiptFragmentHost : BaseNavigator {
    fun showDateDialog()
    fun navigateToReceiptWeb(url: String)
    fun navigateToInfo()
}
