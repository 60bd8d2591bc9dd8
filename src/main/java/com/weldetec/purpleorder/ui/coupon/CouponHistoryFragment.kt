/*
 * Shows the coupon history screen and turns coupon events from the view model into a detail
 * dialog. initViews registers the navigator and observes errorEvents. Each event is logged, and
 * only COUPON move types with a Coupon payload open CouponDetailDialog.
 */
package com.weldetec.purpleorder.ui.coupon

import app.coupon.actions.CouponCancelConfirmListener
import app.coupon.actions.CouponHistoryView
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Coupon
import com.weldetec.purpleorder.data.type.MoveType
import app.databinding.CouponHistoryBinding
import com.weldetec.purpleorder.ui.popup.coupon.CouponDetailDialog
import app.common.AppUtils
import logging.InternalLogger

class CouponHistoryFragment :
    Hilt_CouponHistoryFragment<CouponHistoryBinding, CouponHistoryViewModel>(CouponHistoryBinding::inflate),
    CouponHistoryView {
    override val viewModel: CouponHistoryViewModel by viewModels()

    override fun initObservers() {}

    override fun refreshViews() {}

    override fun initViews() {
        viewModel.setNavigator(this)
        viewModel.toastMessages.value = getString(R.string.coupon_history)

        viewModel.errorEvents.observe(this) { type ->
            InternalLogger.log("action type : ${type}")
            // Other move types, and COUPON events whose payload is not a Coupon, are logged and
            // then ignored.
            when (AppUtils.getMoveType(type)) {
                MoveType.COUPON -> {
                    (AppUtils.getSerializablePayload(type) as? Coupon)?.let { coupon ->
                        val dialog = CouponDetailDialog()
                        val bundle = Bundle()
                        // The dialog reads the coupon under this key. Its dismiss listener gets
                        // this fragment and the same coupon, and the dialog is shown in the parent
                        // fragment manager with the tag coupon.
                        bundle.putSerializable("dialog.serializable.arguments", coupon)
                        dialog.arguments = bundle
                        dialog.dismissListener = CouponCancelConfirmListener(this, coupon)
                        dialog.show(parentFragmentManager, "coupon")
                    }

                }

                else -> Unit
            }
        }
    }
}
