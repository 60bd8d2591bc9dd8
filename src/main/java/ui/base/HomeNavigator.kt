package ui.base

/**
 * 홈 화면 이동 네비게이터
 */
interface HomeNavigator : BaseNavigator {
    /**
     * LoginCheckViewModel calls this when the regular status is true.
     */
    fun navigateToHome()
}
