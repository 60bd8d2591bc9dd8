/*
 * Receives the JSON result posted by the certification page and uses certificationType to decide
 * what happens next. onMessage clears the loading flag and parses the message into a
 * Certification. It then either calls a navigator method at once or first checks the phone number
 * with the server in a viewModelScope coroutine. Errors in those coroutines go to
 * NetworkExceptionHandler. The fragment supplies certificationType and member from its arguments
 * and shows the page while isLoading is true.
 */
package com.weldetec.purpleorder.ui.members.certification

import androidx.lifecycle.viewModelScope
import ui.base.BaseViewModel
import ui.base.NetworkExceptionHandler
import app.member.certification.CertificationView
import app.member.certification.changePhone
import com.weldetec.purpleorder.data.remote.response.Certification
import com.weldetec.purpleorder.data.remote.response.Member
import com.weldetec.purpleorder.data.type.CertificationType
import com.google.gson.Gson
import app.common.AppUtils
import app.common.MutableInitialLiveData
import app.common.WebAppBridge
import kotlinx.coroutines.launch
import app.network.PurpleOrderApi
import app.session.AppState

class CertificationViewModel(
    val user: AppState, val network: PurpleOrderApi
) : BaseViewModel<CertificationView>(), WebAppBridge.MessageListener {

    var member: Member? = null
    var certificationType: CertificationType? = null
    @JvmField val isLoading = MutableInitialLiveData(false)

    override fun onMessage(message: String) {
        // postValue can be called from any thread, unlike setting value directly.
        isLoading.postValue(false)

        val certification = Gson().fromJson(message, Certification::class.java)
        // A null or unlisted type falls through to else, so the page result is discarded after
        // loading has been cleared.
        when (certificationType) {
            CertificationType.JOIN -> {
                AppUtils.showLoading(viewModelScope, this)
                viewModelScope.launch(NetworkExceptionHandler(this, false)) {
                    val authData = network.postAuthCheckPhoneAccountExist(PostJoinCheckRequest(certification.phoneNumber)).data
                    // The navigator is read after the network call returns, so a navigator that
                    // was cleared in the meantime is skipped.
                    val currentNavigator = navigator

                    // Only the exact string "N" leads to the change-password screen. "Y", any
                    // other value or null data shows the already-joined screen.
                    if (authData?.isSuccess == "N") currentNavigator?.openChangePass(certification)
                    else currentNavigator?.showAlreadyJoined(certification)
                }
            }
            CertificationType.FIND_ID -> navigator?.openFindId(certification)
            CertificationType.FIND_PW -> navigator?.openFindPass(certification)
            CertificationType.CHANGE_PW -> navigator?.openChangePass(certification)
            CertificationType.PHONE -> {
                AppUtils.showLoading(viewModelScope, this)
                viewModelScope.launch(NetworkExceptionHandler(this, false)) {
                    // Only an isSuccess of exactly true continues. False or missing data ends here
                    // with no navigation.
                    val authData = network
                        .getValidationPhoneNumber(GetValidationPhoneNumberRequest(certification.phoneNumber)).data

                    // A valid number is saved as the member's new phone (PUT member/phone)
                    if (authData?.isSuccess == true) {
                        changePhone(certification)
                    }
                }
            }
            CertificationType.WITHDRAWAL -> navigator?.confirmWithdrawal(certification)
            CertificationType.AUTH -> {
                AppUtils.setLoadingState(viewModelScope, this)
                viewModelScope.launch(NetworkExceptionHandler(this, false)) {
                    val authData = network
                        .getValidationPhoneNumber(GetValidationPhoneNumberRequest(certification.phoneNumber)).data
                    val currentNavigator = navigator

                    if (authData?.isSuccess == true) {
                        // The saved login (auto-login id and key) is confirmed directly
                        network.putAuthCheckLoginDirect(
                            PutAuthCheckLoginDirectRequest(
                                user.getSavedUser(),
                                user.getLastSavedKey()
                            )
                        )
                        // This runs only if the PUT call returns without throwing. A failure goes
                        // to the exception handler and skips navigation.
                        currentNavigator?.onAuthSuccess()
                    }
                }
            }
            else -> Unit
        }
    }
}
