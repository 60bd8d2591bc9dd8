package app.prepaid

import com.weldetec.purpleorder.data.remote.response.PrepaidResult
import ui.base.BaseNavigator

/**
 * Navigator contract for a prepaid request screen; the agreement answer arrives through act.
 */
interface PrepaidRequestView : BaseNavigator {

    /**
     * 로딩창 안보이게 숨김
     */
    fun hideLoading2()

    /**
    * 동의 여부 확인 후 액션 처리
    */
    fun confirmAgreement(act: (Boolean) -> Unit)

    //결제 완료 후 처리
    fun showResult(response: PrepaidResult)
}
