/*
 * Runs the join screen after identity certification. It reads a Certification from the fragment
 * arguments, copies its fields into the view model's join data, and serves as the JoinView the
 * view model calls back into. Back handling is overridden only after onJoinSuccess, and from then
 * on Back returns to the home destination.
 */
package com.weldetec.purpleorder.ui.members.join

import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.request.Join
import com.weldetec.purpleorder.data.remote.response.Certification
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.JoinBinding
import barcode.NavigationUtil
import app.join.presentation.JoinView

@AndroidEntryPoint
class JoinFragment : Hilt_JoinFragment<JoinBinding, JoinViewModel>(JoinBinding::inflate), JoinView {

    /**
     * Created enabled, but it has no effect until onJoinSuccess registers it.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() { finishJoin() }
    }
    private val joinViewModel: JoinViewModel by viewModels()
    override val viewModel: JoinViewModel get() = joinViewModel
    /**
     * Registering against viewLifecycleOwner removes the callback when this view is destroyed.
     */
    override fun onJoinSuccess() { requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback) }
    override fun onEmailDomainClick() { binding.roleSpinner.performClick() }
    override fun refreshViews() {}
    override fun initObservers() {}

    override fun initViews() {
        // Set first so the view model can call this fragment's JoinView methods.
        joinViewModel.setNavigator(this)
        joinViewModel.toastMessages.postValue(getString(R.string.join))
        val data = arguments
        // The certification result is required to continue joining
        if (data == null || !data.containsKey("data")) {
            Toast.makeText(requireContext(), R.string.join_certification_error, 0).show()
            finishScreen()
        } else {
            val certification = data.getSerializable("data")
            // Any other argument type is skipped silently, which leaves joinData as it was.
            if (certification is Certification) {
                joinViewModel.user.setJoinTerms(Join())
                // The fields of the current Join are changed in place, and no new value is posted.
                joinViewModel.joinData.value.apply {
                    ci = certification.ci
                    telecom = certification.telecom
                    name = certification.name
                    phoneNumber = certification.phoneNumber
                    birth = certification.birth
                    gender = certification.gender
                    isForeigner = certification.isForeigner
                }
            }
        }
    }

    /**
     * Because inclusive is false, this pops every destination above homeFragment but keeps
     * homeFragment itself.
     */
    override fun finishJoin() { NavigationUtil.findNavController(this).popBackStack(R.id.homeFragment, false) }
}
