/*
 * Shows one answered question, looked up by the "code" string in the fragment arguments. initViews
 * registers the fragment as the view model's navigator and sets the view model's toastMessages to
 * the question menu string. It then fetches the contact in the view model's scope and writes both
 * the contact and a resolved category name into its LiveData. refreshViews and initObservers are
 * empty, so nothing reloads after the first fetch.
 */
package com.weldetec.purpleorder.ui.question

import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import ui.base.NetworkExceptionHandler
import com.weldetec.purpleorder.R
import app.databinding.QuestionAnswerBinding
import app.common.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import barcode.NavigationUtil
import questionadd.QuestionAddDialogView

@AndroidEntryPoint
class QuestionAnswerFragment :
    Hilt_QuestionAnswerFragment<QuestionAnswerBinding, QuestionAnswerViewModel>(QuestionAnswerBinding::inflate) ,
    QuestionAddDialogView {
    override val viewModel by viewModels<QuestionAnswerViewModel>()

    override fun refreshViews() {
    }

    override fun initObservers() {
    }

    override fun initViews() {
        viewModel.setNavigator(this)
        viewModel.toastMessages.value = context?.getString(R.string.more_menu_question)
        // If the arguments are null or lack the "code" key, nothing is fetched and the screen
        // stays open and empty.
        arguments?.let {
            if (it.containsKey("code")) {
                val code = it.getString("code")
                code?.let {
                    val value = viewModel
                    val scope = value.viewModelScope
                    AppUtils.prepareRequest(scope, value)
                    // Loads the answered inquiry for the given code
                    scope.launch(NetworkExceptionHandler(value, false)) {
                        // A null result from handleResultWithToast is stored as is, so contact
                        // becomes null and category resolves to null.
                        val contact = AppUtils.handleResultWithToast(value.network.getContactDetail(code), value)
                        value.contact.value = contact
                        // The category name is looked up across every sub-list: for a categoryCode
                        // of "A1" with a sub-entry {categoryCode "A1", categoryName "Delivery"},
                        // category becomes "Delivery". If no entry matches, it falls back to the
                        // raw code "A1".
                        value.category.value = contact?.categoryList.orEmpty().flatMap { it.categorySubList }
                            .find { it.categoryCode == contact?.categoryCode }?.categoryName ?: contact?.categoryCode
                    }
                } ?: run {
                    // This runs when the key is present but its value is null, and it leaves the
                    // screen.
                    NavigationUtil.findNavController(this).navigateUp()
                }
            }
        }
    }

}
