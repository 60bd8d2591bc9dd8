package app.prepaid

import com.weldetec.purpleorder.data.remote.request.PrepaidPurchase
import com.weldetec.purpleorder.data.remote.response.PrepaidResult
import ui.base.BaseNavigator

/**
 * 카드 충전 시 사용하는 네비게이터
 */
interface PrepaidPurchaseView : BaseNavigator {
    /**
     * 선택된 충전 금액
     */
    fun getSelectedAmount(): Int

    /**
     * 실제 충전 요청
     */
    fun requestPurchase(prepaidPurchase: PrepaidPurchase)

    /**
     * The outcome comes back through callback rather than a return value, so an implementation can
     * answer later.
     */
    fun validateCodes(errorCodes: List<String>, index: Int, callback: (Int) -> Unit);

    //결제 완료 후 처리
    fun showResult(response: PrepaidResult)

    //에러 발생으로 실패
    fun showError()

    fun showPurchaseResult(response: PrepaidResult)

    fun showPurchaseComplete()
}
