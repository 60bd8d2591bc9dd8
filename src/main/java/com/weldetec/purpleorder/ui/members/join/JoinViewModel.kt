/*
 * Holds the join form state: checkbox flags, the Join being built, password, email and cup
 * choices, and the receipt settings. The receipt methods move receiptType within the personal and
 * enterprise families. They also write receiptCode and receiptNumber directly into joinData's
 * current Join. prepareJoin copies the password into that same object and trims its email.
 */
package com.weldetec.purpleorder.ui.members.join

import androidx.lifecycle.MutableLiveData
import app.network.PurpleOrderApi
import ui.base.BaseViewModel
import com.weldetec.purpleorder.data.remote.request.Join
import com.weldetec.purpleorder.data.type.EmailType
import com.weldetec.purpleorder.data.type.PersonalCupType
import com.weldetec.purpleorder.data.type.ReceiptType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.common.MutableInitialLiveData
import app.join.presentation.JoinView
import app.session.AppState

@HiltViewModel
class JoinViewModel @Inject constructor(
    val user: AppState,
    val network: PurpleOrderApi,
) : BaseViewModel<JoinView>() {
    @JvmField var isIdAvailable = false
    @JvmField val isFirstChecked = MutableInitialLiveData(false)
    @JvmField val isSecondChecked = MutableInitialLiveData(false)
    /**
     * The fragment and every method below mutate this one Join instance, so its fields carry over
     * between calls.
     */
    @JvmField val joinData = MutableInitialLiveData(Join())
    @JvmField val password = MutableLiveData("")
    @JvmField val receiptType = MutableInitialLiveData(ReceiptType.PERSONAL)
    @JvmField val anotherReceiptNumber = MutableLiveData<String>()
    @JvmField val receiptNumberInput = MutableLiveData<String>()
    @JvmField val personalReceiptNumber = MutableLiveData<String>()
    @JvmField val enterpriseReceiptNumber = MutableLiveData<String>()
    @JvmField val joinSuccess = MutableLiveData<Boolean>()
    @JvmField val inputText = MutableLiveData("")
    @JvmField val personalCupType = MutableInitialLiveData(PersonalCupType.DISCOUNT)
    @JvmField val emailTypeValues = MutableInitialLiveData(EmailType.entries.map { it.value })
    @JvmField val emailType = MutableInitialLiveData(EmailType.NONE)
    @JvmField val storedJoin = user.getJoinTerms()

    companion object {

        // Copies the password into the join data and keeps only the part of the email before "@"
        @JvmStatic
        fun prepareJoin(viewModel: JoinViewModel) {
            with(viewModel) {
                // This changes the existing Join rather than posting a copy, so observers of
                // joinData are not notified.
                val data = joinData.value.apply { password = viewModel.password.value }

                data.email?.let {
                    val index = it.indexOf("@")
                    if (index >= 0) data.email = it.substring(0, index)
                }
            }
        }
    }

    /**
     * Any personal type becomes PERSONAL_ANOTHER with code 204002 and anotherReceiptNumber.
     * ENTERPRISE or ENTERPRISE_ETC becomes ENTERPRISE with code 204001.
     */
    fun changeReceiptType() {
        when (receiptType.value) {
            ReceiptType.PERSONAL,
            ReceiptType.PERSONAL_ANOTHER,
            ReceiptType.PERSONAL_ETC,
                -> {
                // postValue applies the change later on the main thread, so receiptType.value
                // still returns the old type for the rest of this call.
                receiptType.postValue(ReceiptType.PERSONAL_ANOTHER)
                joinData.value.receiptCode = "204002"
                joinData.value.receiptNumber = anotherReceiptNumber.value
            }

            ReceiptType.ENTERPRISE,
            ReceiptType.ENTERPRISE_ETC,
                -> {
                receiptType.postValue(ReceiptType.ENTERPRISE)
                joinData.value.receiptCode = "204001"
                joinData.value.receiptNumber = personalReceiptNumber.value
            }

            else -> return
        }
    }

    /**
     * The code and the phone-number receipt are set before the type is checked, so both families
     * end up with these values.
     */
    fun resetReceiptType() {
        joinData.value.receiptCode = "204002"
        joinData.value.receiptNumber = joinData.value.phoneNumber

        // Collapses each family to its base type; for example, ENTERPRISE_ETC becomes ENTERPRISE.
        when (receiptType.value) {
            ReceiptType.PERSONAL,
            ReceiptType.PERSONAL_ANOTHER,
            ReceiptType.PERSONAL_ETC,
                -> receiptType.postValue(ReceiptType.PERSONAL)

            ReceiptType.ENTERPRISE,
            ReceiptType.ENTERPRISE_ETC,
                -> receiptType.postValue(ReceiptType.ENTERPRISE)

            else -> return
        }
    }

    /**
     * Moves to the ETC type of the current family; for example, PERSONAL_ANOTHER becomes
     * PERSONAL_ETC. receiptCode keeps its previous value.
     */
    fun setEtcReceipt() {
        joinData.value.receiptNumber = personalReceiptNumber.value

        when (receiptType.value) {
            ReceiptType.PERSONAL,
            ReceiptType.PERSONAL_ANOTHER,
            ReceiptType.PERSONAL_ETC,
                -> receiptType.postValue(ReceiptType.PERSONAL_ETC)

            ReceiptType.ENTERPRISE,
            ReceiptType.ENTERPRISE_ETC,
                -> receiptType.postValue(ReceiptType.ENTERPRISE_ETC)

            else -> return
        }
    }
}
