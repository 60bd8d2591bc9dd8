/*
 * Holds the injected API and app state for the answer screen, with one LiveData per shown value.
 * QuestionAnswerFragment fills contact and category after its fetch. The other holders are not
 * written by the code here.
 */
package com.weldetec.purpleorder.ui.question

import androidx.lifecycle.MutableLiveData
import ui.base.BaseViewModel
import com.weldetec.purpleorder.data.remote.response.Contact
import javax.inject.Inject
import questionadd.QuestionAddDialogView
import app.network.PurpleOrderApi
import app.session.AppState

class QuestionAnswerViewModel @Inject constructor(
    val user: AppState,
    val network: PurpleOrderApi
) : BaseViewModel<QuestionAddDialogView>() {
    val contact = MutableLiveData<Contact>()
    val errorMessage = MutableLiveData<String>()
    /** The name of the question's category, as the question form shows it. */
    @JvmField val category = MutableLiveData<String>()

    val title = MutableLiveData<String>()
    val content = MutableLiveData<String>()
    val answer = MutableLiveData<String>()
    val status = MutableLiveData<String>()
}
