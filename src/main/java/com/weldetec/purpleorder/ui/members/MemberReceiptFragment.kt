/*
 * Backs the member receipt settings screen. On setup it makes itself the view model's navigator,
 * posts a receipt-setting toast and copies an optional "code" argument into the phone number. When
 * finishing, it sends a home navigation result and then pops this screen off the back stack.
 */
package com.weldetec.purpleorder.ui.members

import androidx.fragment.app.viewModels
import app.callbacks.MemberReceiptView
import codec.sendResult
import app.databinding.MemberReceiptBinding
import navigation.HomeNavigation
import barcode.NavigationUtil
import com.weldetec.purpleorder.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MemberReceiptFragment : Hilt_MemberReceiptFragment<MemberReceiptBinding, MemberReceiptViewModel>(
    MemberReceiptBinding::inflate
), MemberReceiptView {

    override val viewModel: MemberReceiptViewModel by viewModels()

    override fun refreshViews() {
    }

    override fun initViews() {
        viewModel.setNavigator(this)
        viewModel.toastMessages.postValue(context?.getString(R.string.receipt_setting))
        // Only a present, non-null "code" string replaces the phone number. Otherwise the value is
        // left to the view model's profile request, and whichever write lands last wins.
        arguments?.let { bundle ->
            if (bundle.containsKey("code")) {
                bundle.getString("code")?.let { code ->
                    viewModel.phoneNumber = code
                }
            }
        }
    }

    override fun initObservers() {
    }

    override fun finish() {
        // The home result goes out under the key "home_move" before the pop below removes this
        // screen.
        sendResult(HomeNavigation.home(), this, "home_move")
        NavigationUtil.getNavController(this).popBackStack()
    }
}
