/*
 * Coupon popup that loads a Coupon from its arguments into its view model and acts as that view
 * model's CouponDialogView navigator. The view model calls back into showMessage, showPopup,
 * showCouponMessage, showCouponInfo and showCouponDialog. Depending on the callback, the dialog
 * shows a CommonDialog, opens the barcode dialog, or navigates and dismisses itself. The owner can
 * set onDismissAction to run after any dismissal.
 */
package com.weldetec.purpleorder.ui.popup.coupon

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Coupon
import com.weldetec.purpleorder.data.type.PopupType
import app.databinding.CouponDialogBaseBinding
import com.weldetec.purpleorder.ui.activity.main.MainActivity
import com.weldetec.purpleorder.ui.base.BaseDialog
import com.weldetec.purpleorder.ui.common.CommonDialog
import com.weldetec.purpleorder.ui.popup.common.BarcodeDialog
import dagger.hilt.android.AndroidEntryPoint
import logging.InternalLogger
import app.coupon.popup.CouponDialogView
import app.common.AppUtils

@AndroidEntryPoint
class CouponDialog : Hilt_CouponDialog<CouponDialogBaseBinding, CouponDialogViewModel>(CouponDialogBaseBinding::inflate), CouponDialogView {

    /**
     * Runs in onDismiss after the base class handles the dismissal; when it is null, dismissing
     * does nothing extra.
     */
    var onDismissAction: (() -> Unit)? = null

    override val viewModel: CouponDialogViewModel by viewModels()

    override fun initViews() {

    }

    override fun setupListeners() {
        viewModel.setNavigator(this)

        val args = arguments
        args?.let {
            // API 33+ reads the argument with its class
            val coupon = if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable("dialog.serializable.arguments", Coupon::class.java)
            } else {
                it.getSerializable("dialog.serializable.arguments") as? Coupon
            }
            // Both view model calls receive the same Coupon; with no bundle or a non-Coupon value,
            // neither runs.
            coupon?.let { code ->
                viewModel.setCoupon(code)
                viewModel.loadDetail(code)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        this.onDismissAction?.invoke()
    }

    override fun showProgress() {
        binding
        binding.scrollView.postDelayed({

        }, 100)
    }

    override fun showMessage(message: String) {
        CommonDialog().showMessage(parentFragmentManager, message, "coupon")
    }

    override fun showPopup(type: PopupType, leftClick: (() -> Unit)?) {
        val dialog = CommonDialog()
        dialog.showPopup(parentFragmentManager, type)
        // leftClick is tied to the popup's dismiss callback, not to a confirm button, and is
        // attached after showPopup.
        dialog.dismissListener = object : BaseDialog.DismissListener {
            override fun onDismiss() {
                leftClick?.invoke()
            }
        }
    }

    override fun showCouponMessage(coupon: Coupon, code: String) {
        InternalLogger.debug("coupon >> $coupon")
        // Only the two listed code strings navigate. Any other code only logs the coupon, and in
        // every case the dialog dismisses itself afterwards.
        when (code) {
            // 퍼플오더 화면으로 이동
            "713001" -> {
                findNavController().navigate(R.id.purpleOrderFragment, null, null, null)
            }
            // 주문 상세 또는 주문 화면으로 이동
            "713002" -> {
                // When goodsCode has a value, the order detail destination receives it. Otherwise
                // the order tab is selected through clickNavItem, but only when the host activity
                // is MainActivity; in any other host nothing navigates.
                if (AppUtils.hasValue(coupon.goodsCode)) {
                    AppUtils.navigateToDestination(findNavController(), R.id.orderDetailFragment, coupon.goodsCode)
                } else {
                    this@CouponDialog.activity?.let { activity ->
                        if (activity is MainActivity) {
                            activity.clickNavItem(R.id.orderFragment)
                        }
                    }
                }
            }
            else -> {
                InternalLogger.debug("coupon order >> $coupon")
            }
        }

        dismiss()
    }

    override fun showCouponInfo(coupon: Coupon) {
        // Opens the gift screen with the coupon passed as a serializable argument, then closes
        // this popup.
        AppUtils.navigateWithSerializable(findNavController(), R.id.couponGiftFragment, coupon)

        dismiss()
    }

    override fun showCouponDialog(coupon: Coupon) {
        // Unlike the other show methods, this one leaves the coupon popup open and stacks the
        // barcode dialog on the same fragment manager. It passes the coupon under the same key
        // this dialog reads in setupListeners.
        val dialog = BarcodeDialog()
        val args = Bundle().apply {
            putSerializable("dialog.serializable.arguments", coupon)
        }
        dialog.arguments = args
        dialog.show(parentFragmentManager, "coupon_detail")
    }

    override fun close() {
        dismiss()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
