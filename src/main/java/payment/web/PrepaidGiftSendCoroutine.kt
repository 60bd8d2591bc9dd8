package payment.web

import com.weldetec.purpleorder.data.remote.request.GiftSendPrepaid
import com.weldetec.purpleorder.ui.payment.PaymentWebViewModel

/**
 * 충전금 선물하기 요청 후 응답 본문을 화면에 전달한다.
 */
suspend fun PaymentWebViewModel.loadGiftSendPrepaid(prepaid: GiftSendPrepaid) {
    val response = network.sendPrepaidGift(prepaid)
    // A null body is passed on as the four letters null.
    navigator?.showResult("${response.body()}")
}
