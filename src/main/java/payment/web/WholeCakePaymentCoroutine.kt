package payment.web

import com.weldetec.purpleorder.data.remote.request.WholeCakePayment
import com.weldetec.purpleorder.ui.payment.PaymentWebViewModel

/**
 * 홀케잌 주문 결제 요청 후 응답 본문을 화면에 전달한다.
 */
suspend fun PaymentWebViewModel.loadWholeCake(payment: WholeCakePayment) {
    val response = network.payWholeCakeWeb(payment)
    // A null body reaches showResult as the literal text null.
    navigator?.showResult("${response.body()}")
}
