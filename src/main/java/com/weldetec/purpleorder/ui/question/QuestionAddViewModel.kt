/*
 * Holds the state of the question form, which the layout binds to through its LiveData fields. On
 * creation it fetches the contact categories and seeds the form from them. submit checks the
 * required fields in a fixed order and asks the user to confirm. After confirmation it starts
 * either the modify or the register coroutine. Popups need a navigator, so the fragment must call
 * setNavigator first; until then every popup call is skipped by the safe call.
 */
package com.weldetec.purpleorder.ui.question

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ui.base.BaseViewModel
import ui.base.NetworkExceptionHandler
import com.weldetec.purpleorder.data.remote.request.ContactAdd
import com.weldetec.purpleorder.data.remote.response.Category
import com.weldetec.purpleorder.data.remote.response.ContactCategory
import com.weldetec.purpleorder.data.remote.response.ContactCategoryResult
import com.weldetec.purpleorder.data.type.PopupType
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.network.PurpleOrderApi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import questionadd.QuestionAddView
import questionadd.RequestContentCoroutine
import questionadd.RequestContentModifyCoroutine
import app.session.AppState
import app.common.AppUtils
import app.common.MutableInitialLiveData

@HiltViewModel
class QuestionAddViewModel @Inject constructor(
    val user: AppState,
    val network: PurpleOrderApi,
) : BaseViewModel<QuestionAddView>() {

    /**
     * Assigned only once the category request succeeds, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var contactCategories: List<ContactCategory>

    lateinit var categories: List<Category>

    // Fields, as the Java binding reads them.
    @JvmField
    val categoryNames = MutableInitialLiveData<List<String>>(emptyList())

    @JvmField
    val subCategoryNames = MutableInitialLiveData<List<String>>(emptyList())

    @JvmField
    val contactAdd = MutableInitialLiveData(ContactAdd())

    @JvmField
    val caution = MutableLiveData<String>()

    /** Name of the chosen store. */
    @JvmField
    val storeName = MutableLiveData<String>()

    /** Name of the chosen product. */
    @JvmField
    val productName = MutableLiveData<String>()

    /** Addresses of the form's three pictures, shown in its picture slots. */
    @JvmField
    val firstImageUrl = MutableLiveData<String>()

    @JvmField
    val secondImageUrl = MutableLiveData<String>()

    @JvmField
    val thirdImageUrl = MutableLiveData<String>()

    @JvmField
    val selectedCategoryIndex = MutableInitialLiveData(0)

    @JvmField
    val selectedSubCategoryIndex = MutableInitialLiveData(0)

    init {
        // The loading state is set before the request starts.
        AppUtils.setLoadingState(viewModelScope, this)
        viewModelScope.launch(NetworkExceptionHandler(this, false)) {
            val result: ContactCategoryResult? = AppUtils.orLog(network.getContactCategories())
            // A null result leaves every field at its initial value.
            if (result != null) {
                contactCategories = result.categoryList
                // This replaces the whole form with a new ContactAdd that holds only the returned
                // phone.
                contactAdd.value = ContactAdd(result.phone)
                // The "선택" placeholder comes before the category names
                categoryNames.value = listOf("선택") + result.categoryList.map { it.categoryName }
                caution.value = result.caution
            }
        }
    }

    fun submit() {
        val add = contactAdd.value
        when {
            // The first failing check wins. For example, with a blank title and a blank content
            // only QUESTION_EMPTY_TITLE is shown. A sub-category list of size 0 or 1 counts as no
            // category chosen.
            subCategoryNames.value.size <= 1 -> navigator?.showPopup(PopupType.QUESTION_EMPTY_CATEGORY)
            add.categoryCode.isBlank() -> navigator?.showPopup(PopupType.QUESTION_EMPTY_SUB_CATEGORY)
            add.title.isBlank() -> navigator?.showPopup(PopupType.QUESTION_EMPTY_TITLE)
            add.content.isBlank() -> navigator?.showPopup(PopupType.QUESTION_EMPTY_CONTENT)
            add.phone.isBlank() -> navigator?.showPopup(PopupType.QUESTION_EMPTY_PHONE)
            else -> {
                // Strips dashes in place, so "010-1234-5678" becomes "01012345678"; this happens
                // before the confirmation popup and stays even if the user declines.
                add.phone = add.phone.replace("-", "")
                // A non-empty contactCode sends the form down the modify path; otherwise it is
                // registered as a new question.
                if (AppUtils.isNotNullOrEmpty(contactAdd.value.contactCode)) {
                    navigator?.showPopupWithAction(PopupType.QUESTION_MODIFY) {
                        // The loading state is set inside the confirmed action, so it appears only
                        // after the user accepts.
                        AppUtils.setLoadingState(viewModelScope, this)
                        viewModelScope.launch(NetworkExceptionHandler(this, false)) {
                            RequestContentModifyCoroutine(this@QuestionAddViewModel)()
                        }
                    }
                } else {
                    navigator?.showPopupWithAction(PopupType.QUESTION_REGISTER) {
                        AppUtils.setLoadingState(viewModelScope, this)
                        viewModelScope.launch(NetworkExceptionHandler(this, false)) {
                            RequestContentCoroutine(this@QuestionAddViewModel)()
                        }
                    }
                }
            }
        }
    }

    /**
     * A null file clears the slot. Otherwise the part is named after the slot, so index 2 gives
     * "image_3".
     */
    fun setImage(index: Int, file: File?) {
        val image = file?.let { notnull ->
            val body = notnull.asRequestBody("image/jpg".toMediaType())
            MultipartBody.Part.createFormData("image_${index + 1}", notnull.name, body)
        }
        // Indices 0 to 2 are the three image slots
        with(contactAdd.value) {
            // An index outside 0 to 2 builds the part but changes nothing. The current value is
            // mutated without reassignment, so observers of contactAdd are not notified.
            when (index) {
                0 -> image_1 = image
                1 -> image_2 = image
                2 -> image_3 = image
            }
        }
    }
}
