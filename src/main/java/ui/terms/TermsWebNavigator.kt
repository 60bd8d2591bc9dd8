package ui.terms

import ui.base.BaseNavigator

/**
 * 약관 관련 네비게이션 컨트롤
 */
interface TermsWebNavigator: BaseNavigator {

    /**
     * 네트워크에서 읽어온 약관 텍스트 보여주기
     */
    fun showTermsText(text: String)
}
