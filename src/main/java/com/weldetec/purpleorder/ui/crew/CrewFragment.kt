package com.weldetec.purpleorder.ui.crew

import androidx.fragment.app.viewModels
import ui.base.BaseViewModel
import com.weldetec.purpleorder.R

internal class CrewFragment : Hilt_CrewFragment() {

    private val viewModel: CrewViewModel by viewModels()

    override fun refreshViews() {
    }

    override fun initViews() {
        viewModel.attachView(this)
        // When the fragment has no context, the posted message is null.
        viewModel.toastMessages.postValue(context?.getString(R.string.member_crew))
    }

    override fun initObservers() {
    }

    override fun getViewModel(): BaseViewModel<*> = viewModel

}
