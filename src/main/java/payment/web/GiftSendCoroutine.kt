package payment.web

import com.weldetec.purpleorder.data.remote.request.GiftSend
import com.weldetec.purpleorder.ui.payment.PaymentWebViewModel

/**
 * 선물하기 요청 후 응답 본문을 화면에 전달한다.
 */
suspend fun PaymentWebViewModel.loadGiftSend(giftSend: GiftSend) {
    val response = network.sendGift(giftSend)
    // A null body reaches showResult as the text null.
    navigator?.showResult("${response.body()}")
}
