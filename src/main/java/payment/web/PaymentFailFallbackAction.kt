/*
 * Invocable action that posts the same PAYMENT_FAIL move event as PaymentFailAction.
 */
package payment.web

import com.weldetec.purpleorder.data.type.MoveType
import com.weldetec.purpleorder.ui.payment.PaymentWebFragment
import app.common.MoveEvent

/**
 * 결제실패 이동 이벤트를 뷰모델에 전달한다.
 */
class PaymentFailFallbackAction(val fragment: PaymentWebFragment) :
    () -> Unit {
    /**
     * Looks up fragment.viewModel on each call.
     */
    override fun invoke() {
        fragment.viewModel.errorEvents.postValue(MoveEvent.MoveTypeEvent(MoveType.PAYMENT_FAIL))
    }
}
