/*
 * Fragment for the group screen. On init it sets toastMessages to the group menu title. Acting as
 * the view model's Callback navigator, it dials a fixed phone number whenever call is invoked.
 */
package com.weldetec.purpleorder.ui.group

import androidx.fragment.app.viewModels
import com.weldetec.purpleorder.R
import app.databinding.GroupBinding
import navigator.Callback
import app.common.AppUtils

class GroupFragment : Hilt_GroupFragment<GroupBinding, GroupViewModel>(GroupBinding::inflate), Callback {

    override val viewModel by viewModels<GroupViewModel>()

    override fun refreshViews() {}

    override fun initObservers() {}

    /**
     * [Callback] 구현
     */
    override fun call() {
        // When the fragment is detached, context is null and no call is placed.
        context?.let { AppUtils.callPhone(it, "02-1234-5678") }
    }

    override fun initViews() {
        viewModel.run {
            setNavigator(this@GroupFragment)

            toastMessages.value = context?.getString(R.string.more_menu_group)
        }
    }

}
