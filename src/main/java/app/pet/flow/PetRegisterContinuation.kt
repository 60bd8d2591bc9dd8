package app.pet.flow

import app.common.AppUtils
import com.weldetec.purpleorder.data.type.ApiResultType
import com.weldetec.purpleorder.ui.pet.PetAddAccountViewModel
import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

//PetAddAccountViewModel----------
suspend fun PetAddAccountViewModel.onClickRegister() {
    // The image part is optional; without a pendingFile, null is sent as filePart.
    var filePart: MultipartBody.Part? = null
    pendingFile?.let { file ->
        filePart = MultipartBody.Part.createFormData(
            "imageFile", file.name,
            file.asRequestBody("image/jpg".toMediaTypeOrNull())
        )
    }
    // An empty memberBankCode selects linkAccount; otherwise modifyPetBank also gets the bank code.
    // errorMessage and accountNumber must be non-null on both paths.
    val response = if (memberBankCode.value.isNullOrEmpty()) {
        network.linkAccount(filePart, errorMessage.value!!, accountNumber.value!!)
    } else
        network.modifyPetBank(filePart, memberBankCode.value!!, errorMessage.value!!, accountNumber.value!!)
    val result = AppUtils.handleResultWithToast(response, this)
    result?.let {
        // Any other result code shows the server message instead.
        if (it.resultCode == ApiResultType.CODE_0000.code)
            (navigator as PetAddAccountView?)?.setRegisterEnabled(!memberBankCode.value.isNullOrEmpty())
        else (navigator as PetAddAccountView?)?.showToast(it.resultMessage)
    }
}

/**
 * The register button's coroutine, in the form the account form's binding launches it.
 */
class PetRegisterContinuation(private val viewModel: PetAddAccountViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.onClickRegister()
}
