/*
 * Shows the lost-card report screen and sends the report. initViews registers the fragment as
 * navigator, posts the prepaid_lost text as a toast and copies a PrepaidCard passed under "data"
 * into the view model. showProgress opens PrepaidLostDialog; once that dialog is dismissed, the
 * view model's message is hashed and PrepaidLostRequestCoroutine sends the request in the view
 * model's scope. refreshViews and initObservers do nothing.
 */
package com.weldetec.purpleorder.ui.prepaid

import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import ui.base.NetworkExceptionHandler
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.PrepaidCard
import app.databinding.PrepaidLostBinding
import com.weldetec.purpleorder.ui.base.BaseDialog
import com.weldetec.purpleorder.ui.popup.card.PrepaidLostDialog
import app.common.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber
import app.prepaid.PrepaidLostView

@AndroidEntryPoint
class PrepaidLostFragment:
    Hilt_PrepaidLostFragment<PrepaidLostBinding, PrepaidLostViewModel>(PrepaidLostBinding::inflate),
    PrepaidLostView {
    override val viewModel: PrepaidLostViewModel by viewModels()

    override fun initViews() {
        viewModel.setNavigator(this)
        // If the fragment has no context, the toast value is null.
        viewModel.toastMessages.setValue(context?.getString(R.string.prepaid_lost))

        arguments?.let { b ->
            if(b.containsKey("data")) {
                // The value is type-checked, so anything other than a PrepaidCard under "data"
                // leaves card unchanged.
                b.getSerializable("data").let { data ->
                    if(data is PrepaidCard) {
                        Timber.e("lost card >>> $data")
                        viewModel.card.setValue(data)
                        Timber.e("lost card >>> $data")
                    }
                }
            }
        }
    }

    override fun showProgress() {
        PrepaidLostDialog().apply {
            show(this@PrepaidLostFragment.parentFragmentManager, "Lost")
            // The listener is assigned right after show(); the request starts only when the dialog
            // is dismissed.
            dismissListener = object: BaseDialog.DismissListener {
                override fun onDismiss() {
                    val model = this@PrepaidLostFragment.viewModel
                    // A null message becomes an empty string, which is sent without hashing; any
                    // other message is replaced by its sha256Hex digest.
                    val message: String = viewModel.message.value?.let { str -> AppUtils.sha256Hex(str) } ?: ""

                    // Runs in the view model's scope, so the request lives as long as the view
                    // model, not the dismissed dialog.
                    val scope = model.viewModelScope
                    AppUtils.showProgressDialog(scope, model)
                    // The report's result shows as its popup; exceptions thrown inside go to
                    // NetworkExceptionHandler.
                    scope.launch(NetworkExceptionHandler(model, false)) {
                        app.prepaid.PrepaidLostRequestCoroutine(model, message).requestLost()
                    }
                }
            }
        }
    }

    override fun refreshViews() {}

    override fun initObservers() {}
}
