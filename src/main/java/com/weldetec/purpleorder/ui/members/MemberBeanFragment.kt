/*
 * Shows the member bean screen. On setup it registers itself as the view model's navigator and
 * posts the history title string into toastMessages. It then turns on the loading state and starts
 * LoadBeanDataCoroutine in the view model's scope, with NetworkExceptionHandler catching failures.
 * The guide button callback leads on to the member grade guide.
 */
package com.weldetec.purpleorder.ui.members

import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import barcode.NavigationUtil
import ui.base.NetworkExceptionHandler
import app.callbacks.LoadBeanDataCoroutine
import app.callbacks.MemberBeanView
import com.weldetec.purpleorder.R
import app.common.AppUtils
import kotlinx.coroutines.launch
import app.databinding.MemberBeanBinding

class MemberBeanFragment : Hilt_MemberBeanFragment<MemberBeanBinding, MemberBeanViewModel>(
    MemberBeanBinding::inflate
), MemberBeanView {

    override val viewModel: MemberBeanViewModel by viewModels()

    override fun refreshViews() {
        // no-op
    }

    override fun initObservers() {
        viewModel.setNavigator(this)
        viewModel.toastMessages.value = context?.getString(R.string.member_bean_history_title)
        // The loading state is set before the launch, so it is already on when the coroutine
        // starts.
        AppUtils.setLoadingState(viewModel.viewModelScope, viewModel)
        viewModel.viewModelScope.launch(
            NetworkExceptionHandler(viewModel, false),
            block = LoadBeanDataCoroutine(viewModel)
        )
    }

    override fun initViews() {
        binding.appBar.searchButton.contentDescription = getString(R.string.member_grade_guide)
    }

    override fun showMembers() {
        // Navigates with no arguments, options or extras.
        NavigationUtil.findNavController(this).navigate(R.id.moveMemberBeanToMemberGuide, null, null, null)
    }
}
