package com.weldetec.purpleorder.ui.members

import androidx.fragment.app.viewModels
import com.weldetec.purpleorder.R
import app.callbacks.MemberEmailView
import barcode.NavigationUtil
import com.weldetec.purpleorder.databinding.FragmentMemberEmailBinding
import com.weldetec.purpleorder.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MemberEmailFragment : BaseFragment<FragmentMemberEmailBinding, MemberEmailViewModel>(FragmentMemberEmailBinding::inflate),
    MemberEmailView {
    override val viewModel: MemberEmailViewModel by viewModels()

    override fun initObservers() {}

    override fun initListeners() {}

    override fun initViews() {
        // The navigator must be set here so that finish and showEmailError calls reach this
        // fragment.
        viewModel.navigator = this
        viewModel.title.postValue(context?.getString(R.string.change_email))
        // The email is prefilled only when a non-null "code" string was passed. Otherwise it stays
        // unset.
        arguments?.let {
            if (it.containsKey("code")) {
                it.getString("code")?.let { code ->
                    viewModel.email.postValue(code)
                }
            }
        }
    }

    /**
     * This pops one destination off the back stack.
     */
    override fun finish() {
        val navController = NavigationUtil.getNavController(this)
        navController.navigateUp()
    }

    override fun showEmailError() {
        binding.domainSpinner.performClick()
    }
}
