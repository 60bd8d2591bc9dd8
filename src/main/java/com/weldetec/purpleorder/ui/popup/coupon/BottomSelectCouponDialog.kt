/*
 * Coupon selection sheet whose layout binds both the activity-wide MainViewModel and the sheet's
 * own view model. initViews registers the dialog as its view model's navigator, so the CouponPopup
 * callbacks close and confirm reach it; both dismiss the sheet.
 */
package com.weldetec.purpleorder.ui.popup.coupon

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.coupon.popup.CouponPopup
import app.databinding.BaseCouponDialogBinding
import com.weldetec.purpleorder.ui.activity.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BottomSelectCouponDialog : Hilt_BottomSelectCouponDialog<BaseCouponDialogBinding, BottomSelectCouponDialogViewModel>(BaseCouponDialogBinding::inflate), CouponPopup {

    /**
     * Scoped to this dialog, unlike mainViewModel, which is shared with the hosting activity.
     */
    private val couponViewModel: BottomSelectCouponDialogViewModel by viewModels<BottomSelectCouponDialogViewModel>()

    private val mainViewModel: MainViewModel by activityViewModels<MainViewModel>()

    override val viewModel: BottomSelectCouponDialogViewModel
        get() = couponViewModel

    override fun setupListeners() {

    }

    override fun initViews() {
        couponViewModel.setNavigator(this)
        binding.mainViewModel = mainViewModel
        binding.couponViewModel = couponViewModel
    }

    override fun close() {
        dismiss()
    }

    /**
     * The sheet's second action (CloseableState.confirm) has the same effect as closing.
     */
    override fun confirm() {
        dismiss()
    }
}
