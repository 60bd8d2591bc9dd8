/*
 * Shows the email-change screen and serves as the navigator for MemberEmailViewModel. initViews
 * posts a change-email toast and, when the arguments carry a "code" string, seeds the view model's
 * email with it. finish pops the back stack with navigateUp, and onEmailDomainClick opens the
 * domain spinner.
 */
package com.weldetec.purpleorder.ui.members

import androidx.fragment.app.viewModels
import com.weldetec.purpleorder.R
import app.callbacks.MemberEmailView
import barcode.NavigationUtil
import app.databinding.MemberEmailBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MemberEmailFragment : Hilt_MemberEmailFragment<MemberEmailBinding, MemberEmailViewModel>(MemberEmailBinding::inflate),
    MemberEmailView {
    override val viewModel: MemberEmailViewModel by viewModels()

    override fun initObservers() {}

    override fun refreshViews() {}

    override fun initViews() {
        // The navigator must be set here so that finish and onEmailDomainClick calls reach this
        // fragment.
        viewModel.setNavigator(this)
        viewModel.toastMessages.postValue(context?.getString(R.string.change_email))
        arguments?.let {
            // A missing key or a null value leaves email unset.
            if (it.containsKey("code")) {
                it.getString("code")?.let { code ->
                    viewModel.email.postValue(code)
                }
            }
        }
    }

    override fun finish() {
        val navController = NavigationUtil.getNavController(this)
        navController.navigateUp()
    }

    override fun onEmailDomainClick() {
        binding.domainSpinner.performClick()
    }
}
