/*
 * Shows a coupon's details in a dialog. setupListeners registers the dialog as the view model's
 * navigator, then reads a Coupon from the arguments bundle under "dialog.serializable.arguments"
 * and passes it to loadDetail. Through the Dismissible callbacks, the view model closes the
 * dialog: cancel calls dismissDialog and close calls dismiss.
 */
package com.weldetec.purpleorder.ui.popup.coupon

import android.os.Build
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Coupon
import app.databinding.DialogCouponDetailBinding
import com.weldetec.purpleorder.ui.base.BaseDialog
import dagger.hilt.android.AndroidEntryPoint
import app.coupon.popup.Dismissible

@AndroidEntryPoint
class CouponDetailDialog : Hilt_CouponDetailDialog<DialogCouponDetailBinding, CouponDetailDialogViewModel>(
    { inflater, parent, attach -> DataBindingUtil.inflate(inflater, R.layout.dialog_coupon_detail, parent, attach) }
), Dismissible {

    override val viewModel: CouponDetailDialogViewModel by viewModels()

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
            // With no bundle, or a value that is not a Coupon, loadDetail is never called, so no
            // terms request is made.
            coupon?.let { code -> viewModel.loadDetail(code) }
        }
    }

    override fun cancel() {
        dismissDialog()
    }

    override fun close() {
        dismiss()
    }
}
