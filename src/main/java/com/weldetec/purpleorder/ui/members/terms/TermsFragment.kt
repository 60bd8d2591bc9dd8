/*
 * Terms agreement screen, opened from login either for sign-up (JOIN) or for agreement after login
 * (LOGIN). It copies the move type from its arguments into TermsViewModel and redraws the bound
 * layout whenever an agreement flag changes. It also serves as the view model's navigator for
 * opening a term's web page, going on to certification, or returning home.
 */
package com.weldetec.purpleorder.ui.members.terms

import app.common.AppUtils
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import barcode.NavigationUtil
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.type.CertificationType
import com.weldetec.purpleorder.data.type.TermsMoveType
import com.weldetec.purpleorder.data.type.TermsType
import app.databinding.TermsBinding
import ui.terms.TermsNavigator

class TermsFragment : Hilt_TermsFragment<TermsBinding, TermsViewModel>(TermsBinding::inflate), TermsNavigator {

    override val viewModel: TermsViewModel by viewModels()

    companion object {
        const val flag = 0
    }

    override fun refreshViews() {}

    override fun initObservers() {
        // Both observers re-run every binding expression, so splitting the flags into two groups
        // changes which flags are listed, not what happens on a change.
        val requiredObserver = Observer<Boolean> { binding.invalidateAll() }
        val optionalObserver = Observer<Boolean> { binding.invalidateAll() }

        viewModel.apply {
            // Each observed flag change triggers a full binding refresh while this fragment's
            // lifecycle is at least started.
            memberCardAgreed.observe(this@TermsFragment, requiredObserver)
            privacyAgreed.observe(this@TermsFragment, requiredObserver)
            locationAgreed.observe(this@TermsFragment, requiredObserver)
            marketingAgreed.observe(this@TermsFragment, requiredObserver)
            smsAgreed.observe(this@TermsFragment, requiredObserver)
        }

        viewModel.apply {
            emailAgreed.observe(this@TermsFragment, optionalObserver)
            pushAgreed.observe(this@TermsFragment, optionalObserver)
            thirdPartyAgreed.observe(this@TermsFragment, optionalObserver)
        }
    }

    override fun initViews() {
        viewModel.setNavigator(this)
        // The join text is the default. It is kept when arguments are missing, lack "type", or
        // hold anything other than a TermsMoveType, and termsMoveType then stays unset.
        viewModel.toastMessages.value = getString(R.string.join)
        arguments?.let { bundle ->
            if (bundle.containsKey("type")) {
                val type = bundle.getSerializable("type")
                if (type is TermsMoveType) {
                    viewModel.termsMoveType.value = type

                    when (type) {
                        TermsMoveType.LOGIN -> {
                            viewModel.toastMessages.value = getString(R.string.agree)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    override fun showTerms(type: TermsType) {
        NavigationUtil.navigateWithBundle(AppUtils.findNavController(this), R.id.moveTermsToTermsWeb, null, type)
    }

    override fun showCertification() {
        NavigationUtil.navigateWithBundle(AppUtils.findNavController(this), R.id.moveTermsToCertification, null, CertificationType.JOIN)
    }

    override fun onTermsUpdated() {
        // Pops back to homeFragment without removing it (inclusive is false), so every screen
        // above home is cleared.
        AppUtils.findNavController(this).popBackStack(R.id.homeFragment, false)
    }
}
