/*
 * Loads the current member's profile through PurpleOrderApi and exposes it as LiveData for the
 * member-detail screen. loadData, onClickPersonalCup and onClickSubmit each set the loading state,
 * then launch in viewModelScope with a NetworkExceptionHandler, so a thrown network error goes to
 * that handler rather than to the caller. The first two act only when
 * AppUtils.handleResultWithToast returns a non-null result. Values are posted with postValue, so
 * observers receive them on the main thread.
 */
package com.weldetec.purpleorder.ui.members

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.callbacks.MemberDetailView
import app.callbacks.SaveTermsCoroutine
import app.common.AppUtils
import app.common.MutableInitialLiveData
import app.item.PetItem
import app.network.PurpleOrderApi
import app.session.AppState
import app.touch.ListItem
import com.weldetec.purpleorder.data.remote.response.MemberResult
import com.weldetec.purpleorder.data.type.ApiResultType
import com.weldetec.purpleorder.data.type.PersonalCupType
import com.weldetec.purpleorder.data.type.PopupType
import ui.base.BaseViewModel
import ui.base.NetworkExceptionHandler
import kotlinx.coroutines.launch

class MemberDetailViewModel(
    @JvmField val user: AppState,
    @JvmField val network: PurpleOrderApi
) : BaseViewModel<MemberDetailView>() {
    @JvmField val memberResult = MutableLiveData<MemberResult>()
    /**
     * userName and marketingAgreed start from values read from AppState at construction, so the
     * screen has them before any request finishes.
     */
    @JvmField val userName = MutableInitialLiveData(user.getSavedUser())
    @JvmField val personalCupType = MutableLiveData(PersonalCupType.DISCOUNT)
    @JvmField val receiptText = MutableLiveData<String>()
    @JvmField val petList = MutableInitialLiveData<List<ListItem>>(listOf())
    @JvmField val termsMms = MutableLiveData(false)
    @JvmField val termsEmail = MutableLiveData(false)
    @JvmField val termsPush = MutableLiveData(false)
    @JvmField val marketingAgreed = MutableInitialLiveData(user.isAutoLoginEnabled())
    @JvmField val locationAgreed = MutableInitialLiveData(false)
    @JvmField val appVersion = MutableInitialLiveData("2.0.52")

    fun loadData() {
        AppUtils.setLoadingState(viewModelScope, this)
        val errorHandler = NetworkExceptionHandler(this, false)
        viewModelScope.launch(errorHandler) {
            AppUtils.handleResultWithToast(network.getMemberInfo(), this@MemberDetailViewModel)?.let { result ->
                memberResult.postValue(result)
                // Each server flag is turned into a Boolean by AppUtils.isYes before it is posted.
                locationAgreed.postValue(AppUtils.isYes(result.isLocation))
                termsMms.postValue(AppUtils.isYes(result.isTermsMMS))
                termsEmail.postValue(AppUtils.isYes(result.isTermsEmail))
                termsPush.postValue(AppUtils.isYes(result.isTermsPush))
                // A receiptType of "205001" with receiptNumber "1234" gives "개인(1234)", and any
                // other type gives "사업자(1234)".
                receiptText.postValue("${if (result.receiptType == "205001") "개인" else "사업자"}(${result.receiptNumber})")
                // the outcome of this version check is not used
                result.version == "2.0.52"
                personalCupType.postValue(PersonalCupType.toType(result.personalCupType))
                // Each pet entry is wrapped in a PetItem so the list matches the ListItem element
                // type of petList.
                petList.postValue(result.petList.map { PetItem(it) })
            }
        }
    }

    fun onClickPersonalCup(type: PersonalCupType) {
        AppUtils.setLoadingState(viewModelScope, this)
        val errorHandler = NetworkExceptionHandler(this, false)
        viewModelScope.launch(errorHandler) {
            AppUtils.handleResultWithToast(network.verifyCode(type.code), this@MemberDetailViewModel)?.let {
                // The new cup type is posted only when resultCode matches CODE_0000, and only from
                // the finish popup's action. Otherwise the server message is shown as a toast and
                // personalCupType keeps its old value.
                if (it.resultCode == ApiResultType.CODE_0000.code) {
                    navigator?.showPopupWithAction(PopupType.PERSONAL_CUP_FINISH) {
                        personalCupType.postValue(type)
                    }
                } else {
                    navigator?.showToast(it.resultMessage)
                }
            }
        }
    }

    fun onClickSubmit() {
        AppUtils.setLoadingState(viewModelScope, this)
        val errorHandler = NetworkExceptionHandler(this, false)
        // The save work is the SaveTermsCoroutine block, built with this view model as its
        // argument.
        viewModelScope.launch(errorHandler, block = SaveTermsCoroutine(this@MemberDetailViewModel))
    }
}
