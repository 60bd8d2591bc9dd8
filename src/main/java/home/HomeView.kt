package home

import ui.base.BaseNavigator

/**
 * Callbacks the home screen logic drives: the navigateTo methods open other screens, and the rest
 * update the home screen itself.
 */
interface HomeView : BaseNavigator {

    fun navigateToSignIn()

    fun navigateToNotice()

    fun navigateToOrderHistory()

    fun navigateToStoreSearch()

    fun navigateToPetStamp()

    fun navigateToPetBank()

    fun navigateToCoupon()

    fun navigateToPrepaid()

    fun navigateToMemberGrade()

    fun navigateToGift()

    fun navigateToFavorites()

    fun navigateToStampHistory()

    fun navigateToBarcode()

    fun navigateToLetters()

    fun navigateToCart()

    fun showLocationPermission()

    fun refreshHome()

    fun showHomeBanner()

    fun showEventPopup()

    override fun hideLoading()

    fun onBackPressed()

    fun onRefresh()
}
