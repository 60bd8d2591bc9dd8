/*
 * Screen for adding a coupon. It registers itself with its view model, posts a string, and can
 * prefill a coupon code from its arguments. On finish it navigates back to the coupon list.
 */
package com.weldetec.purpleorder.ui.coupon

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.weldetec.purpleorder.R
import app.coupon.actions.CouponAddView
import app.databinding.CouponAddBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CouponAddFragment : Hilt_CouponAddFragment<CouponAddBinding, CouponAddViewModel>(CouponAddBinding::inflate), CouponAddView {

    override val viewModel: CouponAddViewModel by viewModels()

    override fun initObservers() {

    }

    override fun refreshViews() {

    }


    override fun initViews() {
        viewModel.setNavigator(this)
        viewModel.toastMessages.postValue(getString(R.string.coupon_add_button))
        // The code is prefilled only when the arguments contain a "code" key. The posted value may
        // still be null.
        arguments?.takeIf { it.containsKey("code") }?.let { viewModel.couponCodeLive.postValue(it.getString("code")) }
    }

    override fun onFinish() {
        // Pops screens until couponFragment is on top. Passing false keeps that screen on the
        // stack.
        findNavController().popBackStack(R.id.couponFragment, false)
    }
}
