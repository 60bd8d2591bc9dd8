/*
 * Shows the finish screen for a gifted coupon. initViews registers the fragment as the view
 * model's navigator and sets the toast text. It then hands the serialized Coupon and GiftShareType
 * from the fragment arguments to the view model's binding methods. onFinish sends the user back to
 * the coupon screen through a fresh copy of it.
 */
package com.weldetec.purpleorder.ui.coupon

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Coupon
import com.weldetec.purpleorder.data.type.GiftShareType
import app.databinding.CouponFinishBinding
import dagger.hilt.android.AndroidEntryPoint
import app.coupon.actions.CouponFinishView

@AndroidEntryPoint
class CouponFinishFragment
    : Hilt_CouponFinishFragment<CouponFinishBinding, CouponFinishViewModel>(CouponFinishBinding::inflate),
    CouponFinishView {

    override val viewModel: CouponFinishViewModel by viewModels()

    override fun initViews() {
        viewModel.setNavigator(this)
        viewModel.toastMessages.value = getString(R.string.coupon_gift)

        // 선물된 상품권을 세팅시킨다.
        arguments?.apply {
            // Each argument is optional and checked by type. A missing key, or a value of another
            // class, is skipped without error, and the matching view model field stays unset.
            if (containsKey("data")) {
                val coupon = getSerializable("data")
                if (coupon is Coupon) {
                    viewModel.apply {
                        bindingCoupon(coupon)
                    }
                }
            }

            if (containsKey("type")) {
                val giftShareType = getSerializable("type")
                if (giftShareType is GiftShareType) {
                    viewModel.apply {
                        bindingGiftShareType(giftShareType)
                    }
                }
            }
        }
    }

    override fun refreshViews() {
    }

    override fun initObservers() {
    }

    override fun onFinish() {
        findNavController().navigate(
            R.id.couponFragment,
            null,
            navOptions {
                // With inclusive set, this pops the existing couponFragment entry and everything
                // above it, including this screen, before a new one is pushed. Back from there
                // therefore never returns here, and only one coupon screen stays on the stack.
                popUpTo(R.id.couponFragment) {
                    inclusive = true
                }
            }
        )
    }

}
