/*
 * Runs the find-ID and find-password screen. initViews reads the "type" and "data" arguments,
 * stores the chosen FindViewType and any Certification in FindViewModel, and starts a loader
 * coroutine when a certification is passed. setNavigator runs first in initViews, before that
 * coroutine is launched. The FindView methods below then update toastMessages or viewTypeLiveData,
 * or navigate.
 */
package com.weldetec.purpleorder.ui.members.find

import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import ui.base.NetworkExceptionHandler
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Certification
import com.weldetec.purpleorder.data.type.CertificationType
import com.weldetec.purpleorder.data.type.FindViewType
import com.weldetec.purpleorder.data.type.PopupType
import app.databinding.FindFragmentBinding
import com.google.android.material.appbar.AppBarLayout
import app.common.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.member.CertificationDataLoader
import app.member.FindView
import barcode.NavigationUtil

@AndroidEntryPoint
class FindFragment : Hilt_FindFragment<FindFragmentBinding, FindViewModel>(FindFragmentBinding::inflate),
    FindView {

    override val viewModel: FindViewModel by viewModels()
    override fun initViews() {
        viewModel.apply {
            // Hands this fragment, which implements FindView, to the view model before any
            // argument handling or loading starts.
            setNavigator(this@FindFragment)
        }
        // With no arguments, nothing is stored and only the toolbar setup at the end runs.
        arguments?.also { bundle ->
            if (bundle.containsKey("type")) {
                val view = bundle.getSerializable("type")
                // getSerializable returns an untyped value, so a "type" of any other class is
                // ignored silently.
                if (view is FindViewType) {
                    viewModel.viewTypeLiveData.value = view
                    when (view) {
                        FindViewType.FIND_ID -> {
                            viewModel.toastMessages.value =
                                getString(R.string.find_id)
                        }

                        FindViewType.FIND_PASS -> {
                            viewModel.toastMessages.value =
                                getString(R.string.find_pass_id)
                        }

                        FindViewType.FIND_PASS_CHANGE, FindViewType.FIND_PASS_RE_CHANGE -> {
                            viewModel.toastMessages.value =
                                getString(R.string.find_pass_change)
                        }

                        else -> {
                            // Any other type, such as FIND_PASS_COMPLETE, shows an error toast and
                            // finishes. viewTypeLiveData has already been set by then.
                            Toast.makeText(
                                requireContext(),
                                R.string.join_certification_error,
                                Toast.LENGTH_SHORT
                            ).show()
                            finishScreen()
                        }
                    }
                }
            }
            // "data" is handled independently of "type", so this runs even after the error branch
            // has called finishScreen.
            if (bundle.containsKey("data")) {
                val result = bundle.getSerializable("data")
                if (result is Certification) {
                    viewModel.apply {
                        certificationLiveData.value = result
                        // The loading state is set first; the coroutine then runs
                        // CertificationDataLoader on the same view model and certification, with
                        // NetworkExceptionHandler as its context.
                        AppUtils.setLoadingState(viewModelScope, this)
                        viewModelScope.launch(
                            NetworkExceptionHandler(this, false),
                            block = CertificationDataLoader(viewModel, result)
                        )
                    }
                }
            }
        }
        // A null outline provider removes the app bar's outline, so it casts no elevation shadow.
        binding.toolbar.appbar.outlineProvider = null
        // With nested scrolling off, scrollView no longer dispatches nested scroll events to its
        // parent, so its scrolling does not drive the app bar's scroll flags.
        binding.scrollView.isNestedScrollingEnabled = false
        (binding.toolbar.toolbarLayout.layoutParams as AppBarLayout.LayoutParams).scrollFlags =
            AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED
    }

    override fun onFindIdFailure() {
        viewModel.toastMessages.value =
            getString(R.string.find_id_fail)
        // Posted so it runs after resultText's current layout and drawing pass: the failure text
        // is scrolled into view.
        binding.resultText.post { binding.scrollView.smoothScrollTo(0, binding.resultText.top) }
    }

    override fun onFindIdVerified() {
        viewModel.toastMessages.value =
            getString(R.string.find_id)
    }

    override fun onFindPassVerified() {
        viewModel.apply {
            toastMessages.value =
                getString(R.string.find_pass_change_confirm)
            // The confirm message is set first, then the screen switches to the completed-password
            // state.
            viewTypeLiveData.value = FindViewType.FIND_PASS_COMPLETE
        }
    }

    override fun onPassReChangeVerified() {
        // Navigation happens only when the popup's action runs, not when the popup is shown.
        showPopupWithAction(PopupType.MEMBER_CHANGE_PASS) {
            AppUtils.navigateHomeIfMissing(NavigationUtil.findNavController(this),
                R.id.memberDetailFragment)
        }
    }

    override fun onPassChangeSuccess() {
        viewModel.toastMessages.value =
            getString(R.string.find_pass_change)
    }

    override fun onComplete() {
        val navController = NavigationUtil.findNavController(this)
        // With inclusive set to false, the destinations above homeFragment are popped and
        // homeFragment stays on top. Nothing happens if it is not on the back stack.
        navController.popBackStack(R.id.homeFragment, false)
    }

    override fun openCertification() {
        val navController = NavigationUtil.findNavController(this)
        // Passes a null bundle and CertificationType.FIND_PW through the moveFindToCertification
        // action.
        AppUtils.navigateWithBundle(navController,
            R.id.moveFindToCertification,
            null,
            CertificationType.FIND_PW)
    }

    override fun refreshViews() {
    }

    override fun initObservers() {
    }

}
