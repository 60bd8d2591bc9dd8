package ui.base

import app.session.AppState

/**
 * 사용자 로그인 상태를 확인하고 적절한 메뉴로 이동할 수 있는 기능을 제공한다
 */
open class LoginCheckViewModel<N : HomeNavigator>(
    private val user: AppState
) : BaseViewModel<N>() {

    /**
     * 로그인 상태를 확인하고 알맞은 페이지로 이동한다 (홈, 로그인)
     */
    fun navigateByLoginState() {
        // A null LiveData value counts as logged out and leads to the login screen.
        if (user.getRegularStatusLiveData().value == true) {
            navigator?.navigateToHome()
        } else {
            navigator?.navigateToLogin(null)
        }
    }
}
