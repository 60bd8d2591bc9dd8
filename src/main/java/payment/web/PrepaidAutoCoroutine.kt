package payment.web

import com.weldetec.purpleorder.data.remote.response.PrepaidAuto
import com.weldetec.purpleorder.ui.payment.PaymentWebViewModel

/**
 * 자동 충전 요청 후 응답 본문을 화면에 전달한다.
 */
suspend fun PaymentWebViewModel.loadPrepaidAuto(auto: PrepaidAuto) {
    val response = network.renewPrepaidAuto(auto)
    // A null body reaches showResult as the text null.
    navigator?.showResult("${response.body()}")
}
