/*
 * Applies a fetched prepaid card list to the payment view model. A non-empty list turns on point
 * use, selects prepaid payment and wraps each card as a selectable item; an empty list clears both
 * flags.
 */
package app.order

import app.item.PrepaidSelectItem
import com.weldetec.purpleorder.data.remote.response.PrepaidCard
import com.weldetec.purpleorder.data.type.PaymentType
import com.weldetec.purpleorder.ui.order.OrderPaymentFragment

class PrepaidListHandler(
    private val fragment: OrderPaymentFragment
) : (List<PrepaidCard>) -> Unit {

    override fun invoke(prepaidCards: List<PrepaidCard>) {
        val vm = fragment.viewModel
        val isPointUsed = vm.isPointUsed
        val paymentType = vm.paymentType
        if (prepaidCards.isNotEmpty()) {
            isPointUsed.postValue(true)
            paymentType.postValue(PaymentType.PREPAID)
            vm.prepaidItems.postValue(
                prepaidCards.map {
                    PrepaidSelectItem(it, vm.errorEvents)
                }
            )
        } else {
            paymentType.postValue(PaymentType.NONE)
            isPointUsed.postValue(false)
        }
        // The order data is refreshed in both branches, after the flags are posted.
        vm.refreshOrderData()
    }
}
