/*
 * Holds the receipt settings state: the selected receipt type (starting at personal), four title
 * fields, a member code and a phone number. On creation it links loading state to its coroutine
 * scope and fetches member info to prefill the phone number. The three change functions keep the
 * type within its current group, personal or enterprise, and pick the variant inside that group.
 */
package com.weldetec.purpleorder.ui.members

import androidx.lifecycle.MutableLiveData
import app.common.AppUtils
import app.common.MutableInitialLiveData
import app.network.PurpleOrderApi
import androidx.lifecycle.viewModelScope
import com.weldetec.purpleorder.data.type.ReceiptType
import ui.base.BaseViewModel
import ui.base.NetworkExceptionHandler
import app.callbacks.MemberReceiptView
import kotlinx.coroutines.launch

class MemberReceiptViewModel(
    @JvmField val network: PurpleOrderApi
) : BaseViewModel<MemberReceiptView>() {

    @JvmField val receiptType = MutableInitialLiveData(ReceiptType.PERSONAL)
    @JvmField val personalTitle = MutableLiveData<String>()
    @JvmField val enterpriseTitle = MutableLiveData<String>()
    @JvmField val anotherTitle = MutableLiveData<String>()
    @JvmField val etcTitle = MutableLiveData<String>()
    @JvmField var memberCode = ""
    @JvmField var phoneNumber = ""

    init {
        val scope = viewModelScope
        AppUtils.setLoadingState(scope, this)
        // Prefill the phone number from the member's profile.
        scope.launch(NetworkExceptionHandler(this, false)) {
            // A null handled result leaves phoneNumber unchanged, including any value the fragment
            // set from its arguments.
            AppUtils.handleResultWithToast(network.getMemberInfo(), this@MemberReceiptViewModel)?.let { result ->
                phoneNumber = result.phoneNumber
            }
        }
    }

    /**
     * All personal types become PERSONAL_ANOTHER, while enterprise types fall back to ENTERPRISE,
     * so ENTERPRISE_ETC becomes ENTERPRISE. A null value or any other type is ignored. postValue
     * updates asynchronously, so a second call made at once still reads the old value.
     */
    fun changeToAnother() {
        when (receiptType.value) {
            ReceiptType.PERSONAL, ReceiptType.PERSONAL_ANOTHER, ReceiptType.PERSONAL_ETC ->
                receiptType.postValue(ReceiptType.PERSONAL_ANOTHER)
            ReceiptType.ENTERPRISE, ReceiptType.ENTERPRISE_ETC ->
                receiptType.postValue(ReceiptType.ENTERPRISE)
            else -> Unit
        }
    }

    /**
     * Resets to the base type of the current group, so PERSONAL_ETC becomes PERSONAL and
     * ENTERPRISE_ETC becomes ENTERPRISE.
     */
    fun changeToPersonal() {
        when (receiptType.value) {
            ReceiptType.PERSONAL, ReceiptType.PERSONAL_ANOTHER, ReceiptType.PERSONAL_ETC ->
                receiptType.postValue(ReceiptType.PERSONAL)
            ReceiptType.ENTERPRISE, ReceiptType.ENTERPRISE_ETC ->
                receiptType.postValue(ReceiptType.ENTERPRISE)
            else -> Unit
        }
    }

    /**
     * Picks the ETC variant of the current group, so PERSONAL_ANOTHER becomes PERSONAL_ETC and
     * ENTERPRISE becomes ENTERPRISE_ETC.
     */
    fun changeToEtc() {
        when (receiptType.value) {
            ReceiptType.PERSONAL, ReceiptType.PERSONAL_ANOTHER, ReceiptType.PERSONAL_ETC ->
                receiptType.postValue(ReceiptType.PERSONAL_ETC)
            ReceiptType.ENTERPRISE, ReceiptType.ENTERPRISE_ETC ->
                receiptType.postValue(ReceiptType.ENTERPRISE_ETC)
            else -> Unit
        }
    }
}
