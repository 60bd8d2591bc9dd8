/*
 * Shows a payment detail screen whose data the view model loads from the "code" fragment argument
 * once the view exists. The fragment registers itself with the view model as navigator and
 * implements the PaymentResultView callbacks: success opens a date dialog whose confirmed date and
 * time return through setChangeDate, failure navigates to store detail, and cancellation hides the
 * header.
 */
package com.weldetec.purpleorder.ui.order

import android.os.Bundle
import android.view.View
import app.common.AppUtils
import app.data.model.ReserveDate
import app.order.OffsetChangedListener
import app.order.PaymentResultView
import barcode.NavigationUtil
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.PaymentResult
import com.weldetec.purpleorder.data.type.TakeTimeType
import app.databinding.PaymentDetailBinding
import com.weldetec.purpleorder.ui.popup.common.DateModifyModifyDialog
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentDetailFragment : Hilt_PaymentDetailFragment<PaymentDetailBinding, PaymentDetailViewModel>(PaymentDetailBinding::inflate), PaymentResultView {

    companion object {
        const val initialValue = 0
    }

    override val viewModel: PaymentDetailViewModel by viewModels()

    override fun initObservers() {
        binding.recyclerHeader.appBar.addOnOffsetChangedListener(OffsetChangedListener(this))
    }

    override fun initViews() {
        viewModel.apply {
            setNavigator(this@PaymentDetailFragment)
            // If the fragment is detached, context is null and a null message is posted.
            toastMessages.value = context?.getString(R.string.payment_history_detail)
            // leave the screen unless the user is logged in
            if (user.getRegularStatusLiveData().value != true) {
                    NavigationUtil.findNavController(this@PaymentDetailFragment).navigateUp()
            }
        }
    }

    override fun refreshViews() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.run {
            // A missing key and a null value both skip loading, so no request is made without a
            // code.
            if (containsKey("code")) {
                getString("code")?.let {
                    viewModel.loadData(it)
                }
            }
        }
    }

    override fun onPaymentSuccess(result: PaymentResult) {
        val reserveDate = ReserveDate(
            reserveStartDate = result.reserveStartDate,
            reserveEndDate = result.reserveEndDate,
            reserveStartTime = result.reserveStartTime,
            reserveEndTime = result.reserveEndTime,
            pickupDate = result.pickupDate,
            pickupTime = result.pickupTime,
            holiday = result.holiday
        )
        val dialog = DateModifyModifyDialog().apply {
            // Inside apply, this is the dialog, so the qualified this is needed to reach the
            // fragment's view model.
            onDateConfirm = { dateResult: String, timeResult: TakeTimeType ->
                this@PaymentDetailFragment.viewModel.setChangeDate(dateResult, timeResult)
            }
        }
        val args = Bundle()
        // The reserve window, pickup slot and holiday from the result travel to the dialog as one
        // Serializable under this key.
        args.putSerializable("dialog.serializable.arguments", reserveDate)
        dialog.arguments = args
        dialog.show(
            parentFragmentManager,
            "whole_cake_date"
        )
    }

    override fun onPaymentFailed(s: String?) {
        // A null string leaves the screen as it is; otherwise it becomes the bundle value for the
        // store detail destination.
        s?.also { AppUtils.navigateWithBundle(NavigationUtil.findNavController(this), R.id.movePaymentDetailToStoreDetail, it) }
    }

    override fun onPaymentCancelled() {
        // INVISIBLE keeps the header's space in the layout; if no view has that id, nothing
        // changes.
        binding.recyclerHeader.root.findViewById<View>(R.id.header)?.visibility = View.INVISIBLE
    }
}
