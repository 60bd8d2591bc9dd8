/*
 * Fetches the contact list as soon as the view model is created and exposes it as ContactItem rows
 * in productItems. Each ContactItem receives this view model's errorEvents, so it shares the event
 * stream the screen observes.
 */
package com.weldetec.purpleorder.ui.question

import questionadd.QuestionActionListener
import androidx.lifecycle.viewModelScope
import ui.base.BaseViewModel
import ui.base.NetworkExceptionHandler
import com.weldetec.purpleorder.data.remote.response.ContactListResult
import app.common.AppUtils
import app.common.MutableInitialLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import app.item.ContactItem
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.touch.ListItem
import app.network.PurpleOrderApi

@HiltViewModel
class QuestionViewModel @Inject constructor(
    private val network: PurpleOrderApi,
) : BaseViewModel<QuestionActionListener>() {

    @JvmField
    val productItems = MutableInitialLiveData<List<ListItem?>>(emptyList())

    init {
        loadData()
    }

    fun loadData() {
        AppUtils.startLoading(viewModelScope, this@QuestionViewModel)
        // Failures are passed to NetworkExceptionHandler. If the response maps to null,
        // productItems keeps its previous value, which starts as an empty list.
        viewModelScope.launch(NetworkExceptionHandler(this@QuestionViewModel, false)) {
            (AppUtils.responseOf(network.getContactList(), this@QuestionViewModel) as List<ContactListResult>?)?.map {
                ContactItem(it, this@QuestionViewModel.errorEvents)
            }?.let { productItems.value = it }
        }
    }
}
