/*
 * Keeps the home screen's lists and flags, built from the main result held in the shared AppState.
 * refresh checks the app version, sends the main request and stores the reply with
 * user.updateMainResult. It then prompts regular members about terms or cash-receipt setup, and
 * logs out members whose status is unknown. updateMainData turns the stored result into banner,
 * product, strip-banner and notice items. Network work runs in viewModelScope under
 * NetworkExceptionHandler, and every screen action goes through navigator with a null check, so it
 * is skipped when navigator is null.
 */
package com.weldetec.purpleorder.ui.main.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.network.PurpleOrderApi
import ui.base.BaseViewModel
import ui.base.NetworkExceptionHandler
import com.weldetec.purpleorder.data.remote.request.Main
import com.weldetec.purpleorder.data.remote.response.MainResult
import com.weldetec.purpleorder.data.type.GradeType
import com.weldetec.purpleorder.data.type.MemberStatus
import app.common.AppUtils
import app.common.MutableInitialLiveData
import app.home.HomeView
import app.home.LoadGoodsDetailAction
import android.net.Uri
import com.weldetec.purpleorder.data.remote.response.Goods
import com.weldetec.purpleorder.data.remote.response.GoodsDetail
import app.item.HomeProductItem
import app.item.BannerItem
import app.item.NoticeItem
import app.item.ImageDrawableItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.session.AppState
import app.touch.ListItem
import app.common.AppUtils.setLoadingState
import app.common.AppUtils.isYes

class HomeViewModel(
    @JvmField val user: AppState,
    val network : PurpleOrderApi
) : BaseViewModel<HomeView>() {
    var cachedMemberCode: String? = null
    /** The video url whose download has not finished; the download clears it once the file is saved. */
    var pendingDownload: String? = null

    @JvmField val regularStatusLiveData: LiveData<Boolean> = user.getRegularStatusLiveData()
    /**
     * The member card (barcode of the purple card number) shows while a member is logged in.
     */
    @JvmField val loginVisible: LiveData<Boolean> = regularStatusLiveData
    val showSpinner = MutableInitialLiveData(false)

    init {
        // Built from the current grade but never stored
        MutableLiveData(GradeType.toType(user.getMainResultLiveData().value?.member?.gradeName ?: ""))
    }

    /**
     * Holds one placeholder item built from a null source until updateMainData replaces the list.
     */
    @JvmField val banners = MutableLiveData<List<ListItem>>(arrayListOf(ImageDrawableItem(null, errorEvents)))
    @JvmField val mainItems = MutableLiveData(listOf<ListItem>())
    @JvmField val midItems = MutableLiveData(listOf<ListItem>())
    @JvmField val topItems = MutableLiveData(listOf<ListItem>())
    @JvmField val bottomItems = MutableLiveData(listOf<ListItem>())
    val cashReceiptVisible = MutableLiveData(false)
    val isUpdated = MutableLiveData(false)

    /**
     * Rebuilds the home lists from the stored main result and hands the member's video url on; a
     * missing result changes nothing.
     */
    fun updateMainData() {
        // Reads the result that refresh stores through updateMainResult; nothing here requests it,
        // so new data shows only after a successful refresh has stored it.
        val data = user.getMainResultLiveData().value ?: return
        // Each list that is null in the result becomes an empty list rather than keeping the
        // previous items.
        banners.value = data.mainBannerList?.map { ImageDrawableItem(it, errorEvents) } ?: listOf()
        mainItems.value = data.goodsNewList?.map { HomeProductItem(it, errorEvents) } ?: listOf()
        topItems.value = data.goodsRecentList?.map { HomeProductItem(it, errorEvents) } ?: listOf()
        midItems.value = data.bannerList?.map { BannerItem(it, errorEvents) } ?: listOf()
        bottomItems.value = data.noticeList?.map { NoticeItem(it, navigator) } ?: listOf()
        // True only for a present member whose cash-receipt setting is not yes; with no member the
        // flag is false.
        cashReceiptVisible.value = data.member != null && !data.member.isCashReceiptSetting.isYes()
        // With no member or no movie url, an empty string is passed.
        navigator?.downloadAuroraVideo(data.member?.movieUrl ?: "")
        // Set last, after every list and flag above already holds its new value.
        isUpdated.value = true
    }

    /**
     * A banner's deep link is stored and the screen goes through the splash event, which opens it.
     */
    fun showDeeplink(uri: Uri) {
        // Stored before navigating, so the link is already in AppState when the splash screen is
        // reached.
        user.setDeepLink(uri)
        navigator?.navigateToSplash()
    }

    fun requestGoodsDetail(goods: Goods, onSuccess: (GoodsDetail) -> Unit) {
        // Failures go to NetworkExceptionHandler; onSuccess is passed to LoadGoodsDetailAction,
        // which decides when it runs.
        viewModelScope.launch(NetworkExceptionHandler(this, false)) {
            LoadGoodsDetailAction(this@HomeViewModel, goods, onSuccess).execute()
        }
    }

    fun loadNoticePopup() {
        // Without push permission no request is made.
        if (user.isPushAllowed()) {
            viewModelScope.launch(NetworkExceptionHandler(this, false)) {
                val notices = AppUtils.getSuccessDataOrLog(network.getNotices())
                // A null or empty notice list shows no popup.
                if (!notices.isNullOrEmpty()) {
                    navigator?.showNoticePopup(notices)
                }
            }
        }
    }

    fun refresh() {
        val scope = viewModelScope
        // Applied to the scope before the launch, so it takes effect before any network call
        // starts.
        scope.setLoadingState(this)
        scope.launch(NetworkExceptionHandler(this, false)) {
            val memberCode = user.getMemberLiveData().value?.purpleCardNumber
            val version = network.getVersion()

            // The version check runs before the main request, with a member code that is null when
            // no member is stored.
            AppUtils.handleVersionCheck(version, navigator, true, memberCode, null)

            // popInputText supplies the text sent with the request; the caching flag follows
            // whether that text is blank.
            val notice = user.popInputText()
            val cachingYn = AppUtils.toYesNo(notice.isNotBlank())
            val appVersion = "2.0.52"
            val requestJson = Main(cachingYn, appVersion, "210001", user.getRegion(), notice)

            // A null reply ends the coroutine without changing the stored result or prompting the
            // user.
            val mainResult = AppUtils.networkToast(network.getMain(requestJson), this@HomeViewModel) as MainResult?

            mainResult?.also { data ->
                user.updateMainResult(data)

                // A missing member, or any status other than regular or unknown, triggers nothing
                // here.
                when (data.member?.statusCode) {
                    MemberStatus.REGULAR.code -> {
                        // The dialogs below are shown on the main dispatcher.
                        withContext(Dispatchers.Main) {
                            if (AppUtils.isYes(data.member.isTermsAgreement)) {
                                // With terms agreed, the cash-receipt dialog appears only when
                                // that setting is not yes, and its action opens the member receipt
                                // screen.
                                if (!AppUtils.isYes(data.member.isCashReceiptSetting)) {
                                    navigator?.showDialogWithAction("현금영수증 설정이 필요합니다.") {
                                        navigator?.moveToMemberReceipt()
                                    }
                                }
                            } else {
                                // Without terms agreement the dialog's action leads to login
                                // instead, and the cash-receipt setting is not checked.
                                navigator?.showDialogWithAction("약관동의가 필요합니다.") {
                                    navigator?.moveToLogin()
                                }
                            }
                        }
                    }
                    MemberStatus.UNKNOWN.code -> {
                        navigator?.logout()
                    }
                }
            }
        }
    }
}
