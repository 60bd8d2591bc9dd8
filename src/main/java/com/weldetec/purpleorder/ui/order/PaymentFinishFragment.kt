/*
 * Shows a payment result screen for the order code passed in the fragment arguments: onViewCreated
 * hands that code to the view model's loadData. initViews passes this fragment to setNavigator,
 * and the PaymentResultView callbacks below act on the outcome. A success opens a pickup date
 * dialog whose confirmation goes back to the view model through setChangeDate. A failure message
 * navigates to store detail.
 */
package com.weldetec.purpleorder.ui.order

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.PaymentResult
import com.weldetec.purpleorder.data.type.TakeTimeType
import app.databinding.PaymentDetailBinding2
import com.weldetec.purpleorder.ui.popup.common.DateModifyModifyDialog
import app.common.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import app.data.model.ReserveDate
import barcode.NavigationUtil
import app.order.PaymentResultView

@AndroidEntryPoint
class PaymentFinishFragment :
    Hilt_PaymentFinishFragment<PaymentDetailBinding2, PaymentDetailViewModel>(PaymentDetailBinding2::inflate),
    PaymentResultView {

    /**
     * Enabled from creation; it is registered with viewLifecycleOwner in onViewCreated, so it
     * stops receiving back presses once the view is destroyed.
     */
    private val backPressCallback2 = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val navController = NavigationUtil.findNavController(this@PaymentFinishFragment)
            AppUtils.navigateHomeIfMissing(navController, R.id.orderFragment)
        }
    }

    override val viewModel: PaymentDetailViewModel by viewModels()

    override fun onPaymentFailed(errorMessage: String?) {
        // A null message does nothing; a non-null one is handed to navigateWithBundle as the value
        // for the store detail destination.
        errorMessage?.let {
            val navController = NavigationUtil.findNavController(this)
            AppUtils.navigateWithBundle(navController, R.id.movePaymentFinishToStoreDetail, it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback2)

        // Loading is skipped when arguments are absent, lack the code key, or hold a null string
        // under it.
        arguments?.let { args ->
            if (args.containsKey("code")) {
                val code = args.getString("code")
                code?.let { viewModel.loadData(it) }
            }
        }
    }

    override fun refreshViews() {}

    override fun initObservers() {
        binding.toolbar.leftIcon.setOnClickListener { NavigationUtil.findNavController(this).popBackStack() }
    }

    override fun initViews() {
        viewModel.setNavigator(this)
        // context is null once the fragment is detached, and then null is assigned.
        viewModel.toastMessages.value = context?.getString(R.string.receipt_title)
    }

    override fun onPaymentSuccess(result: PaymentResult) {
        showTakeTimeDialog(
            ReserveDate(
                result.reserveStartDate,
                result.reserveEndDate,
                result.reserveStartTime,
                result.reserveEndTime,
                result.pickupDate,
                result.pickupTime,
                result.holiday
            )
        )
    }

    override fun onPaymentCancelled() {
        binding.toolbar.rightIcon.visibility = View.INVISIBLE
    }

    /*
    * 픽업 날짜/시간 변경 팝업
    * */
    private fun showTakeTimeDialog(reserveDate: ReserveDate) {
        val dialog = DateModifyModifyDialog().apply {
            // Inside apply, this refers to the dialog, so the labelled this is needed to reach the
            // fragment's view model.
            onDateConfirm = { date: String, time: TakeTimeType ->
                this@PaymentFinishFragment.viewModel.setChangeDate(date, time)
            }
        }

        val args = Bundle().apply {
            // The reserve window, pickup slot and holiday travel to the dialog as one Serializable
            // under this key.
            putSerializable("dialog.serializable.arguments", reserveDate)
        }
        dialog.arguments = args
        dialog.show(parentFragmentManager, "whole_cake_date")

    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
