package ui.terms

import com.weldetec.purpleorder.data.type.TermsType

import ui.base.BaseNavigator

/**
 * 약관 관련 네비게이션 컨트롤
 */
interface TermsNavigator: BaseNavigator {
    /**
     * 약관 웹뷰 화면 이동
     */
    fun showTerms(type: TermsType)

    /**
     * 변경된 약관정보 저장 후 화면 동작
     */
    fun onTermsUpdated()

    /**
     * 휴대폰 본인인증 화면 이동 (가입 약관동의 후)
     */
    fun showCertification()
}
