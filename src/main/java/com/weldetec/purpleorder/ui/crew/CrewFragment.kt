/*
 * On setup, the fragment registers itself as its view model's navigator and posts the member_crew
 * string as a toast, while its refresh and observer hooks do nothing.
 */
package com.weldetec.purpleorder.ui.crew

import androidx.fragment.app.viewModels
import app.databinding.CrewFragmentBinding
import com.weldetec.purpleorder.R

internal class CrewFragment : Hilt_CrewFragment<CrewFragmentBinding, CrewViewModel>(CrewFragmentBinding::inflate) {

    override val viewModel: CrewViewModel by viewModels()

    override fun refreshViews() {
    }

    override fun initViews() {
        viewModel.setNavigator(this)
        viewModel.toastMessages.postValue(context?.getString(R.string.member_crew))
    }

    override fun initObservers() {
    }

}
