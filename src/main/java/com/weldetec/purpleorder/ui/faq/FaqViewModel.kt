/*
 * Holds the FAQ screen's filter state and list. The chosen category and search text feed each
 * getFaqList request, and the result becomes FaqItem rows. Each row gets errorEvents, which the
 * fragment observes to handle row clicks.
 */
package com.weldetec.purpleorder.ui.faq

import app.touch.ListItem
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ui.base.BaseViewModel
import ui.base.NetworkExceptionHandler
import com.weldetec.purpleorder.data.type.FaqType
import com.weldetec.purpleorder.data.type.PopupType
import app.common.AppUtils
import app.common.MutableInitialLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import app.item.FaqItem
import javax.inject.Inject
import kotlinx.coroutines.launch
import navigator.BottomButtonHandler
import app.network.PurpleOrderApi

@HiltViewModel
class FaqViewModel @Inject constructor(private val network: PurpleOrderApi) : BaseViewModel<BottomButtonHandler>() {
    @JvmField
    val searchQuery = MutableLiveData("")
    @JvmField
    val selectedType = MutableInitialLiveData(FaqType.TOP_10)
    @JvmField
    val faqItems = MutableInitialLiveData<List<ListItem>>(emptyList())
    fun loadFaq(){
        AppUtils.bindScope(viewModelScope, this)
        viewModelScope.launch(NetworkExceptionHandler(this, false)) {
            // A null result from handleResultWithToast skips the update and keeps the current
            // list; a null query is sent as an empty string.
            AppUtils.handleResultWithToast(network.getFaqList(selectedType.value, searchQuery.value ?: ""), this@FaqViewModel)
                ?.let { faqList ->
                    if(faqList.isEmpty()) navigator?.showPopup(PopupType.FAQ_SEARCH_EMPTY)
                    // Posted even when empty, after the popup, so an empty search clears the old
                    // rows.
                    faqItems.postValue(faqList.map { faq ->
                        FaqItem(
                            faq,
                            errorEvents
                        )
                    })
                }
        }
    }
    fun selectFaqType(type: FaqType) {
        // 선택된 타입이 같으면 새로고침하지 않음
        if (selectedType.value == type) return
        // Switching category clears the search text, so the new category loads unfiltered.
        searchQuery.value = ""
        selectedType.value = type
        loadFaq()
    }
}
