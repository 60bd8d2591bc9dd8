package app.home

import com.weldetec.purpleorder.data.remote.response.Notice
import ui.base.BaseNavigator

/**
 * LoadGoodsDetailAction casts the view model's navigator to this type before showing popups.
 */
interface HomeView: BaseNavigator {
    fun showErrorMessage(message: String)
    fun showNotices(results: List<Notice>)
    fun showProgress()
    fun showRetry()
    fun showLoadingBar()
    fun hideProgress()
    fun showGoodsList()
    fun refreshView()
    fun scrollToTop()
    fun navigateToLogin()
    fun showEmptyState()
    fun hideEmptyState()
    fun showToast2(message: String)
    fun dismissDialog()
}
