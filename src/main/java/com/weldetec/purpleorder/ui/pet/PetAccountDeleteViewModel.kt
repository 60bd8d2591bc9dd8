/*
 * Holds the state of the deletion form. This covers a loading flag, the chosen reason type
 * (PRIVATE by default), free extra text, a title, and the code the fragment copies from its
 * arguments. selectType keeps the extra text only while the ETC reason is chosen.
 */
package com.weldetec.purpleorder.ui.pet

import androidx.lifecycle.MutableLiveData
import ui.base.BaseViewModel
import com.weldetec.purpleorder.data.type.BankDelete
import app.common.MutableInitialLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.network.PurpleOrderApi
import app.pet.flow.PetAccountDeleteCallback

@HiltViewModel
class PetAccountDeleteViewModel @Inject constructor(
    val network: PurpleOrderApi
) : BaseViewModel<PetAccountDeleteCallback>() {

    // 로딩 처리
    @JvmField
    val isLoading = MutableInitialLiveData(false)

    // 추가 텍스트
    @JvmField
    val etcReason = MutableLiveData("")

    // 탈퇴 사유 타입
    @JvmField
    val deleteType = MutableInitialLiveData<BankDelete>(BankDelete.PRIVATE)

    @JvmField
    val title = MutableLiveData<String>()

    /**
     * Null unless the fragment received a "code" argument.
     */
    var code: String? = null

    fun selectType(type: BankDelete) {
        deleteType.value = type
        // Choosing any type other than ETC empties the extra text, so text typed for ETC is never
        // carried over to another reason.
        if (type != BankDelete.ETC) {
            etcReason.value = ""
        }
    }
}
