/*
 * Loads terms text for a TermsType passed in the "type" argument and shows it in a web view.
 * initViews sets the fragment as navigator first, puts the type's title into the view model's
 * toast messages, then launches LoadTermsAction in the view model's scope with
 * NetworkExceptionHandler catching network errors; loaded text returns through showTermsText.
 */
package com.weldetec.purpleorder.ui.members.terms

import androidx.fragment.app.viewModels
import ui.base.NetworkExceptionHandler
import com.weldetec.purpleorder.data.type.TermsType
import app.databinding.TermsWebBinding
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import logging.InternalLogger
import app.camera.TaskRunner
import ui.terms.LoadTermsAction
import ui.terms.TermsWebNavigator

class TermsWebFragment : Hilt_TermsWebFragment<TermsWebBinding, TermsWebViewModel>(TermsWebBinding::inflate),
    TermsWebNavigator {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override val viewModel: TermsWebViewModel by viewModels()

    override fun initViews() {
        viewModel.setNavigator(this)

        binding.webView.settings

        // If there is no "type" entry, or it holds something other than a TermsType, nothing is
        // loaded and the web view stays empty.
        arguments?.takeIf { it.containsKey("type") }?.let { bundle ->
            bundle.getSerializable("type")?.let { type ->
                if (type is TermsType) {
                    InternalLogger.logger.d("TermsWeb type >> $type")
                    viewModel.toastMessages.value = type.title
                    viewModel.viewModelScope.launch(
                        NetworkExceptionHandler(viewModel, false),
                        block = LoadTermsAction(type, viewModel)
                    )
                }
            }
        }
    }

    override fun initObservers() {
    }

    override fun refreshViews() {
    }

    override fun showTermsText(text: String) {
        binding.webView.run {
            // The TaskRunner is posted to the web view's queue, so it runs later on the UI thread
            // rather than inside this call.
            post(TaskRunner(11, text, this))
        }
    }
}
