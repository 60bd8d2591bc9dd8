/*
 * Asks the server for the main screen data once, using the current session state. On success the
 * result is stored in AppState, resultReceived is set and loading is hidden. On failure a popup
 * appears whose action finishes startup.
 */
package com.weldetec.purpleorder.ui.activity.launcher

import app.common.AppUtils
import app.common.AppUtils.toYesNo
import app.network.PurpleOrderApi
import app.prefs.UserPrefs
import app.session.AppState
import com.weldetec.purpleorder.data.remote.request.Main
import com.weldetec.purpleorder.data.type.PopupType
import ui.base.BaseViewModel
import launcher.FinishAction
import launcher.LauncherView

/**
 * 시작 화면 뷰모델
 */
class LauncherViewModel(
    val user: AppState,
    val storage: UserPrefs,
    val network: PurpleOrderApi
) : BaseViewModel<LauncherView>() {

    /**
     * Set only on success and never cleared here.
     */
    var resultReceived = false //네트워크 요청을 받음

    suspend fun loadMainData() {
        val request = Main(
            isLogin = user.hasSavedSession().toYesNo(),
            version = "2.0.52",
            os = "210001",
            token = user.getRegion(),
            deviceCode = if (user.hasSavedSession()) {
                // A saved session sends its access code. Otherwise the value comes from
                // popInputText.
                user.getAccessCode()
            } else {
                user.popInputText()
            }
        )
        // A null here means the call failed, which leads to the popup branch. With no navigator
        // set, neither branch shows anything, though a success is still stored.
        val result = AppUtils.getSuccessDataOrLog(network.getMain(request))
        // 네비게이터가 없으면 팝업 처리로 넘어간다
        result?.let {
            user.updateMainResult(it)
            resultReceived = true
            navigator?.hideLoading()
        } ?: navigator?.showPopupWithAction(PopupType.UNKNOWN, FinishAction(this))
    }
}
