package payment.web

import com.weldetec.purpleorder.data.remote.request.PrepaidPurchase
import com.weldetec.purpleorder.ui.payment.PaymentWebViewModel

/**
 * 충전금 구매 요청 후 응답 본문을 화면에 전달한다.
 */
suspend fun PaymentWebViewModel.loadPrepaidPurchase(purchase: PrepaidPurchase) {
    val response = network.purchasePrepaid(purchase)
    // With no navigator attached, the response is dropped without being shown.
    navigator?.showResult("${response.body()}")
}
