/*
 * Guide screen fragment; on view setup it registers itself as navigator and puts the guide text
 * into the view model's toastMessages.
 */
package com.weldetec.purpleorder.ui.members

import androidx.fragment.app.viewModels
import com.weldetec.purpleorder.R
import app.databinding.AbstractMemberGuideBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MemberGuideFragment :
    Hilt_MemberGuideFragment<AbstractMemberGuideBinding, MemberGuideViewModel>(AbstractMemberGuideBinding::inflate) {

    override val viewModel: MemberGuideViewModel by viewModels()

    override fun initViews() {
        with(viewModel) {
            setNavigator(this@MemberGuideFragment)
            // context is null once the fragment is detached, and then null is assigned.
            toastMessages.value = context?.getString(R.string.member_guide)
        }
    }

    override fun initObservers() {}
    override fun refreshViews() {}
}
