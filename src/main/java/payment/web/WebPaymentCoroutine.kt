package payment.web

import com.weldetec.purpleorder.data.remote.request.Prepaid
import com.weldetec.purpleorder.ui.payment.PaymentWebViewModel

/**
 * 충전 요청 후 응답 본문을 화면에 전달한다.
 */
suspend fun PaymentWebViewModel.loadWeb(prepaid: Prepaid) {
    val response = network.postPrepaid(prepaid)
    // A null body is passed on as the text null.
    navigator?.showResult("${response.body()}")
}
