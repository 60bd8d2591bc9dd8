package payment.web

import com.weldetec.purpleorder.data.remote.request.OrderPayment
import com.weldetec.purpleorder.ui.payment.PaymentWebViewModel

/**
 * 주문 결제 요청 후 응답 본문을 화면에 전달한다.
 */
suspend fun PaymentWebViewModel.loadOrder(payment: OrderPayment) {
    val response = network.payOrderWeb(payment)
    // With no navigator attached, the response is dropped unshown.
    navigator?.showResult("${response.body()}")
}
