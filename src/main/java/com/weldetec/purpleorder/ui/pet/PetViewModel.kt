package com.weldetec.purpleorder.ui.pet

import androidx.lifecycle.MutableLiveData
import app.common.AppUtils
import androidx.lifecycle.viewModelScope
import app.network.PurpleOrderApi
import app.pet.flow.loadPet
import app.pet.flow.PetListView
import app.touch.ListItem
import com.weldetec.purpleorder.data.remote.response.PetStampResult
import com.weldetec.purpleorder.data.type.BankStatus
import ui.base.BaseViewModel
import ui.base.NetworkExceptionHandler
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PetViewModel @Inject constructor(
    val network: PurpleOrderApi
) : BaseViewModel<PetListView>()
{

    /**
     * 펫 스탬프 결과
     */
    @JvmField
    var stampResult: PetStampResult? = null

    /**
     * 리스트 아이템
     */
    @JvmField
    val petList = MutableLiveData<List<ListItem>>(listOf())

    /**
     * 계좌 상태
     */
    @JvmField
    val bankStatus = MutableLiveData<BankStatus>(BankStatus.NONE)


    fun fetchStampResult() {
        val scope = viewModelScope
        AppUtils.bindScope(scope, this)
        // The call returns at once, and results arrive through loadPet. Each call launches a new
        // coroutine in the bound scope, and network errors go to NetworkExceptionHandler.
        scope.launch(NetworkExceptionHandler(this, false)) {
            loadPet()
        }
    }
}
