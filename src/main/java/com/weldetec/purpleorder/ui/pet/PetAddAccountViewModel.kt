/*
 * Loads the pet bank-account record from the network and spreads it over LiveData fields that the
 * bound view reads. loadPetBank runs the request in viewModelScope under a NetworkExceptionHandler
 * and passes the reply through AppUtils.handleResult to processPetBank. processPetBank may also
 * call navigator methods for the no-pet, not-joined and already-complete cases. bankNames and
 * bankList stay aligned with a one-slot offset, because position 0 of bankNames is a placeholder.
 */
package com.weldetec.purpleorder.ui.pet

import app.network.PurpleOrderApi
import app.session.AppState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.weldetec.purpleorder.data.remote.response.Bank
import com.weldetec.purpleorder.data.remote.response.PetBank
import com.weldetec.purpleorder.data.type.BankStatus
import com.weldetec.purpleorder.data.type.PopupType
import ui.base.BaseViewModel
import ui.base.NetworkExceptionHandler
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.pet.flow.PetAddAccountView
import app.common.AppUtils
import app.common.MutableInitialLiveData

class PetAddAccountViewModel @Inject constructor(
    val user: AppState,
    val network: PurpleOrderApi
) : BaseViewModel<PetAddAccountView>() {

    val loggedIn: LiveData<Boolean> = user.getRegularStatusLiveData()
    @JvmField val errorMessage = MutableLiveData<String?>()

    @JvmField val bankNames = MutableInitialLiveData<List<String>>(emptyList())
    /**
     * Raw bank entries from the last reply, in the same order as bankNames minus its leading
     * placeholder; null until a reply arrives.
     */
    @JvmField var bankList: List<Bank>? = null

    @JvmField val accountHolderName = MutableLiveData<String?>()
    @JvmField val accountNumber = MutableLiveData<String?>()
    @JvmField val bankImageUrl = MutableLiveData<String?>()
    @JvmField val memberBankCode = MutableLiveData<String?>()

    @JvmField val completeState = MutableInitialLiveData(false)
    @JvmField val cancelMessage = MutableLiveData<String?>()

    /**
     * Starts at 0, the placeholder slot, so no bank counts as chosen before data loads.
     */
    @JvmField val selectedBankIndex = MutableInitialLiveData(0)

    fun loadPetBank() {
        AppUtils.prepareLaunch(viewModelScope, this)
        viewModelScope.launch(NetworkExceptionHandler(this, false)) {
            processPetBank(
                AppUtils.handleResult(network.getPetBank(), this@PetAddAccountViewModel, false) as PetBank?
            )
        }
    }

    private fun processPetBank(petBank: PetBank?) {
        // A null reply leaves every field untouched.
        petBank?.let {
            // The no-pet and not-joined checks are independent, so both can fire for one reply;
            // the not-joined dialog closes the screen once its action runs.
            if (AppUtils.isTrue(it.isPet).not()) {
                navigator?.showNoPet()
            }

            if (AppUtils.isTrue(it.isJoin).not()) {
                navigator?.showDialogWithAction(it.joinMessage) {
                    navigator?.finishScreen()
                }
            }

            val status = BankStatus.toType(it.bankStatus)
            if (status == BankStatus.COMPLETE) {
                completeFlag.value = true
                completeState.value = true

                navigator?.showPopup(PopupType.PET_BANK_COMPLETE)
            }

            val items = mutableListOf("선택")
            bankList = petBank.bankList
            // bankNames only changes when the reply has a bank list; otherwise it keeps its
            // previous value.
            petBank.bankList?.map { bank -> bank.bankName }?.let { list ->
                items.addAll(list)
                bankNames.value = items
            }

            accountHolderName.value = petBank.name
            accountNumber.value = petBank.bankNumber
            memberBankCode.value = petBank.memberBankCode
            cancelMessage.value = petBank.cancelMessage
            bankImageUrl.value = petBank.imgUrl

            // Position 0 holds the "선택" placeholder, so bank positions are shifted by one
            val index = petBank.bankList?.indexOfFirst { items -> items.bankCode == petBank.bankCode } ?: -1
            // A bank code not in the list, or no list at all, gives -1 and lands on the
            // placeholder at 0; a match at list position 2 becomes 3.
            selectedBankIndex.value = index + 1

            // A stored member bank code also marks the account complete, even when bankStatus is
            // not COMPLETE.
            if (memberBankCode.value.isNullOrEmpty().not()) completeState.value = true
        }
    }

    @JvmField val completeFlag = MutableInitialLiveData(false)
    @JvmField var pendingFile: File? = null

}
