/*
 * Invocable action that posts a PAYMENT_FINISH move event to the fragment's view model, through
 * the errorEvents stream the failure actions also use.
 */
package payment.web

import com.weldetec.purpleorder.data.type.MoveType
import com.weldetec.purpleorder.ui.payment.PaymentWebFragment
import app.common.MoveEvent

/**
 * 결제완료 이동 이벤트를 뷰모델에 전달한다.
 */
class PaymentFinishAction(val fragment: PaymentWebFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.viewModel.errorEvents.postValue(MoveEvent.MoveTypeEvent(MoveType.PAYMENT_FINISH))
    }
}
