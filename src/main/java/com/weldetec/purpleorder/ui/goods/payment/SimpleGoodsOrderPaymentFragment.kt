/*
 * Runs the payment screen for a goods order and bridges its view model to navigation, dialogs and
 * the main activity. initViews registers the fragment as the view model's navigator and copies a
 * ReserveResult and ReserveType from the arguments into the view model. initObservers turns coupon
 * and prepaid events into a coupon request or a move to the prepaid charge screen. When that
 * screen answers through the "payment" fragment result, a prepaid request starts on
 * viewModelScope. The SimpleGalneNoView callbacks open the pickup date dialog, move to the payment
 * web screen and load prepaid cards, and onDestroyView removes the listener and back callback that
 * the setup added.
 */
package com.weldetec.purpleorder.ui.goods.payment

import android.os.Bundle
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import ui.base.NetworkExceptionHandler
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.request.WholeCakePayment
import com.weldetec.purpleorder.data.remote.response.OrderGoodsResult
import com.weldetec.purpleorder.data.remote.response.PrepaidCard
import com.weldetec.purpleorder.data.remote.response.ReserveResult
import com.weldetec.purpleorder.data.type.FragmentResultType
import com.weldetec.purpleorder.data.type.MoveType
import com.weldetec.purpleorder.data.type.PaymentType
import com.weldetec.purpleorder.data.type.ReserveType
import com.weldetec.purpleorder.ui.popup.common.DateModifyModifyDialog
import app.common.AppUtils
import app.common.MoveEvent
import app.common.MutableInitialLiveData
import app.databinding.SimpleGoodsOrderPaymentBinding
import app.galneno.CouponSelectedHandler
import app.galneno.PaymentFlagSetter
import app.galneno.PaymentFlagUpdater
import app.galneno.SimpleGalneNoView
import app.item.OrderGoodsItem
import app.galneno.requestPrepaid
import app.common.AppUtils.navigateWithBundle
import app.common.AppUtils.setLoadingState
import dagger.hilt.android.AndroidEntryPoint
import app.item.PrepaidSelectItem
import kotlinx.coroutines.launch
import logging.InternalLogger
import app.data.model.ReserveDate

@AndroidEntryPoint
class SimpleGoodsOrderPaymentFragment : Hilt_SimpleGoodsOrderPaymentFragment<SimpleGoodsOrderPaymentBinding, SimpleGoodsOrderPaymentViewModel>(SimpleGoodsOrderPaymentBinding::inflate), SimpleGalneNoView {
    /**
     * The view model is scoped to this fragment, so it is created again whenever the fragment
     * itself is recreated.
     */
    override val viewModel: SimpleGoodsOrderPaymentViewModel by viewModels()

    override fun initViews() {
        with(viewModel) {
            setNavigator(this@SimpleGoodsOrderPaymentFragment)
        }
        // The callback is tied to this fragment's lifecycle and is also removed explicitly in
        // onDestroyView, so it cannot outlive the view.
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
        arguments?.let {
            if (it.containsKey("data")) {
                // Only a ReserveResult payload is applied; any other serializable value under
                // "data" is ignored.
                when (val data = it.getSerializable("data")) {
                    is ReserveResult -> {
                        viewModel.applyReserveResult(data)
                    }
                }
            }
            if (it.containsKey("type")) {
                val type = it.getSerializable("type")
                // A "type" value that is not a ReserveType leaves both the reserve type and the
                // toast message unchanged.
                if (type is ReserveType) {
                    (viewModel.reserveType as MutableInitialLiveData<ReserveType>).value = type
                    // The toast text follows the type, and any other ReserveType falls back to the
                    // whole cake message; if the fragment has no context, null is posted.
                    viewModel.toastMessages.value =
                        when (type) {
                            ReserveType.YOGURT -> context?.getString(R.string.whole_cake_payment_yogurt)
                            ReserveType.WHOLE_CAKE -> context?.getString(R.string.whole_cake_payment)
                            ReserveType.AURORA -> context?.getString(R.string.aurora_goods)
                            else -> context?.getString(R.string.whole_cake_payment)
                        }
                }
            }
        }
    }

    override fun onDestroyView() {
        // This drops the "payment" listener set in initObservers so that a result sent after the
        // view is gone is not handled by a dead view.
        clearFragmentResultListener("payment")
        backCallback.remove()
        super.onDestroyView()
    }

    override fun initObservers() {
        viewModel.errorEvents.observe(this) { action ->
            InternalLogger.info("action type : $action")
            with(AppUtils) {
                // Only coupon and prepaid move types are handled here; every other event is just
                // logged.
                when (AppUtils.getMoveType(action)) {
                    MoveType.COUPON -> {
                        (AppUtils.getSerializablePayload(action) as? OrderGoodsResult)?.let { data ->
                            if (data.couponCode.isBlank()) {
                                val actionCallback = when (action) {
                                    is MoveEvent.DataEvent -> action.callback
                                    is MoveEvent.CodeEvent -> action.callback
                                    else -> null
                                }
                                // Without a callback from a DataEvent or CodeEvent no request is
                                // sent, so the event is dropped.
                                if (actionCallback != null) {
                                    val isStaffDiscount = viewModel.staffDiscount.value
                                    // This assumes every goods item is an OrderGoodsItem; items
                                    // whose codes are "A", "" and "B" yield [A, B], which is sent
                                    // with the request.
                                    val codes = viewModel.goodsItems.value?.filter {
                                        !(it as OrderGoodsItem).goodsHolder.value.couponCode.isBlank()
                                    }?.map {
                                        (it as OrderGoodsItem).goodsHolder.value.couponCode
                                    }
                                    // A missing reserve result sends an empty store code, and if
                                    // mainActivity is null nothing is requested.
                                    mainActivity?.requestOrderGoods(
                                        viewModel.reserveResult.value?.storeCode ?: "",
                                        data,
                                        codes?.let { ArrayList(it) },
                                        isStaffDiscount,
                                        actionCallback,
                                        CouponSelectedHandler(this@SimpleGoodsOrderPaymentFragment, data)
                                    )
                                }
                            } else {
                                viewModel.applyCoupon(data, null)
                            }
                        }
                    }
                    MoveType.PREPAID -> {
                        (AppUtils.getSerializablePayload(action) as? PrepaidCard)?.let {
                            // The charge screen is tagged ORDER_PREPAID_CHARGE, and the same tag
                            // is expected back in the "payment" result listener below.
                            findNavController().navigateWithBundle(
                                R.id.moveSimpleGoodsDetailToPrepaidCharge,
                                null,
                                FragmentResultType.ORDER_PREPAID_CHARGE,
                                it
                            )
                        }
                    }
                    else -> Unit
                }
            }
        }

        setFragmentResultListener("payment") { _, bundle ->
            when (bundle.get("result_bundle")) {
                // The loading state is set before launch, and NetworkExceptionHandler handles
                // failures of requestPrepaid inside the coroutine.
                FragmentResultType.ORDER_PREPAID_CHARGE -> {
                    InternalLogger.info("success prepaid")
                    val model = viewModel
                    with(AppUtils) {
                        val scope = model.viewModelScope
                        scope.setLoadingState(model)
                        scope.launch(NetworkExceptionHandler(model, false)) {
                            requestPrepaid(model)
                        }
                    }
                }
            }
        }
    }

    override fun refreshViews() {}

    /**
     * A null result opens no dialog.
     */
    override fun showReserveResult(result: ReserveResult?) {
        result?.let {
            DateModifyModifyDialog().apply {
                // On confirm, the date, time and combined date-time are stored and
                // paymentInProgress is cleared before the reservable date is worked out.
                onDateConfirm = { dateResult, timeResult ->
                    val model = this@SimpleGoodsOrderPaymentFragment.viewModel
                    with(AppUtils) {
                        model.pickupDate.value = dateResult
                        model.pickupTime.value = timeResult.time
                        model.pickupDateTime.value = formatDateTimeWithTime(dateResult, timeResult.time)
                        model.paymentInProgress.value = false
                        val reserveResult = model.reserveResult.value
                        model.reservableDate.value =
                            if (reserveResult?.cakeEventEndDate.isNotBlank()) {
                                formatTodayOrLaterDate(
                                    reserveResult?.cakeEventEndDate,
                                    PaymentFlagSetter(model)
                                )
                            } else {
                                formatCancelableDate(
                                    dateResult,
                                    reserveResult?.reserveAddDay,
                                    PaymentFlagUpdater(model)
                                )
                            }
                    }
                }
                arguments = Bundle().apply {
                    // The dialog receives the reservation window and the current pickup values
                    // from the result, with holiday always null.
                    putSerializable("dialog.serializable.arguments", ReserveDate(
                        reserveStartDate = it.reserveStartDate,
                        reserveEndDate = it.reserveEndDate,
                        reserveStartTime = it.reserveStartTime,
                        reserveEndTime = it.reserveEndTime,
                        pickupDate = it.pickupDate,
                        pickupTime = it.pickupTime,
                        holiday = null
                    ))
                }
            }.show(parentFragmentManager, "whole_cake_date")
        }
    }

    override fun startWholeCakePayment(payment: WholeCakePayment) {
        InternalLogger.debug("payment >>>> $payment")
        with(AppUtils) {
            // The payment is passed as the bundle payload under the WHOLE_CAKE_PAYMENT result
            // type.
            findNavController().navigateWithBundle(
                R.id.moveSimpleGoodsDetailToPaymentWeb,
                null,
                FragmentResultType.WHOLE_CAKE_PAYMENT,
                payment
            )
        }
    }

    override fun observeCheckState(callback: (Boolean) -> Unit) {
        // If there is no reserve result, the price "0" is sent.
        val paymentPrice = viewModel.reserveResult.value?.paymentPrice ?: "0"
        mainActivity?.loadPrepaidCards(
            false,
            paymentPrice,
            callback
        ) {
            // Any returned card selects prepaid payment; each item shares errorEvents, so its
            // events reach the observer set in initObservers.
            if (it.isNotEmpty()) {
                InternalLogger.info("prepaid >> $it")
                viewModel.prepaidSelected.value = true
                viewModel.paymentType.value = PaymentType.PREPAID
                viewModel.prepaidItems.value =
                    it.map { card -> PrepaidSelectItem(card, viewModel.errorEvents) }
            } else {
                // An empty card list resets the payment type to NONE and clears the prepaid
                // selection.
                viewModel.paymentType.value = PaymentType.NONE
                viewModel.prepaidSelected.value = false
            }
        }
    }

    companion object {
        const val ZERO_CODE = 0
    }
}
