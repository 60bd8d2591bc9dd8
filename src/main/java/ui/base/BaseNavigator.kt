package ui.base

import com.weldetec.purpleorder.data.type.PopupType

/**
 * 기본 네비게이터
 */
interface BaseNavigator {
    /**
     * 화면 새로고침
     */
    fun refreshScreen()

    /**
     * 화면 닫기
     */
    fun finishScreen()

    /**
     * 동작이 있는 팝업 화면 열기
     */
    fun showPopupWithAction(type: PopupType, action: () -> Unit)

    /**
     * 팝업 화면 열기
     */
    fun showPopup(type: PopupType)

    /**
     * 팝업 화면 열기
     */
    fun showPopupWithMessages(type: PopupType, vararg messages: String)

    /**
     * 동작과 메시지가 있는 팝업 화면 열기
     */
    fun showPopupWithActionAndMessages(
        type: PopupType,
        action: (() -> Unit)?,
        vararg messages: String
    )

    /**
     * 다이얼로그 결과값이 필요할 경우 사용한다
     */
    fun showPopupForResult(
        popupType: PopupType,
        resultCallback: (Boolean) -> Unit
    )

    /**
     * 로딩 바 표시 여부 설정
     */
    fun setLoadingVisible(visible: Boolean)

    /**
     * 로딩 바 숨기기
     */
    fun hideLoading()

    /**
     * 에러 다이얼로그 보여주기
     */
    fun showNetworkError(action: (() -> Unit)?)

    /**
     * 타임아웃 에러 보여주기
     */
    fun showTimeoutError(action: FinishOnTimeoutAction)

    /**
     * 토스트 메시지 보여주기
     */
    fun showToast(message: String?)

    /**
     * 다이얼로그 보여주기
     */
    fun showDialogWithAction(message: String, action: (() -> Unit)?)

    /**
     * 컨펌 다이얼로그 보여주기
     */
    fun showConfirmDialog(
        title: String,
        message: String?,
        action: (() -> Unit)?,
        dismissable: Boolean
    )

    /**
     * 로그아웃
     */
    fun logout()

    /**
     * 로그인 화면으로 이동하기
     */
    fun navigateToLogin(action: (() -> Unit)?)

    /**
     * 스플래시 화면으로 이동하기
     */
    fun navigateToSplash()
}
