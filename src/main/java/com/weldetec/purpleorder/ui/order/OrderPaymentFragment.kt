/*
 * Shows the order payment screen and reacts to events from OrderPaymentViewModel: applying or
 * removing a coupon on a cart item, charging a prepaid card, and choosing a personal cup.
 * initViews must run first: it makes this fragment the view model's navigator and seeds the view
 * model with an OrderResult passed under "data". The payment-web and prepaid-charge pages are
 * opened with a FragmentResultType. The "payment" result listener acts on those same types: after
 * payment it closes the order start page and pops this screen, and after a charge it reruns the
 * prepaid request. Most other paths end in viewModel.refreshOrderData.
 */
package com.weldetec.purpleorder.ui.order

import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import ui.base.NetworkExceptionHandler
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.request.OrderPayment
import com.weldetec.purpleorder.data.remote.response.OrderGoodsResult
import com.weldetec.purpleorder.data.remote.response.OrderResult
import com.weldetec.purpleorder.data.remote.response.PrepaidCard
import com.weldetec.purpleorder.data.type.FragmentResultType
import com.weldetec.purpleorder.data.type.MoveType
import com.weldetec.purpleorder.data.type.PackingType
import com.weldetec.purpleorder.data.type.PickupType
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.data.type.StoreSelectType
import app.common.AppUtils
import app.common.MoveEvent
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.OrderPaymentBinding
import androidx.fragment.app.setFragmentResult
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.order.PrepaidRequestCoroutine
import app.item.OrderGoodsItem
import kotlinx.coroutines.launch
import logging.InternalLogger
import barcode.NavigationUtil
import app.order.CouponSelectedHandler
import app.order.OrderPaymentView
import app.order.PaymentToggleHandler
import app.order.PrepaidListHandler

@AndroidEntryPoint
class OrderPaymentFragment : Hilt_OrderPaymentFragment<OrderPaymentBinding, OrderPaymentViewModel>({ inflater, parent, attach -> DataBindingUtil.inflate(inflater, R.layout.fragment_order_payment, parent, attach) }), OrderPaymentView {

    override val viewModel: OrderPaymentViewModel by viewModels()

    override fun initViews() {
        viewModel.navigator = this
        // Seeds the toast text with the ordered message; with no attached context the value is
        // null.
        viewModel.toastMessages.setValue(
            context?.getString(R.string.purple_order_ordered)
        )

        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)

        // Only a serializable OrderResult under "data" is used; any other argument type is
        // ignored.
        arguments?.run {
            if (containsKey("data")) {
                when (val data = getSerializable("data")) {
                    is OrderResult -> viewModel.updateOrderResult(data)
                }
            }
        }
    }

    override fun showOrderPayment(payment: OrderPayment) {
        InternalLogger.logger.warn("payment >>>> $payment")
        AppUtils.navigateWithBundle(
            NavigationUtil.navController(this),
            R.id.moveOrderPaymentToPaymentWeb,
            null,
            FragmentResultType.ORDER_PAYMENT,
            payment
        )
    }

    override fun initObservers() {
        viewModel.errorEvents.observe(this) { action ->
            InternalLogger.logger.info("action type : $action")
            // COUPON either opens coupon selection or removes a coupon, depending on whether the
            // tapped goods already carries a code.
            when (AppUtils.toMoveType(action)) {
                MoveType.COUPON -> {
                    val data = AppUtils.getSerializablePayload(action)
                    if (data is OrderGoodsResult) {
                        if (data.couponCode.isBlank()) {
                            val callback = when (action) {
                                is MoveEvent.CodeEvent -> action.callback
                                is MoveEvent.DataEvent -> action.callback
                                else -> null
                            }
                            callback?.let {
                                // Gathers what the coupon picker needs: the staff discount, the
                                // codes already on other cart items, and a handler bound to this
                                // goods entry.
                                val staffDiscount = viewModel.staffDiscount.value
                                // Keeps only items with a non-blank coupon code, in cart order.
                                // The casts require every cart entry to be an OrderGoodsItem, and
                                // the result is null when cartItems has no value.
                                val couponCodes = viewModel.cartItems.value?.filter {
                                    (it as OrderGoodsItem).goodsHolder.value.couponCode.isNotBlank()
                                }?.map {
                                    it as OrderGoodsItem
                                    it.goodsHolder.value.couponCode
                                }
                                val couponSelectedListener = CouponSelectedHandler(this, data)

                                // Without an order result the store code falls back to an empty
                                // string. The callback from the event is passed through unchanged.
                                mainActivity?.requestOrderGoods(
                                    viewModel.orderResult.value?.storeCode ?: "",
                                    data,
                                    couponCodes?.let { codes -> ArrayList(codes) },
                                    staffDiscount,
                                    it,
                                    couponSelectedListener
                                )
                            }
                        } else {
                            // 상품에 적용된 쿠폰을 해제하고 적용 쿠폰 목록에서 제거
                            val cartItem = viewModel.cartItems.value?.firstOrNull {
                                it as OrderGoodsItem
                                // Matching uses == between the holder's value and the payload, so
                                // it depends on OrderGoodsResult equality.
                                it.goodsHolder.value == data
                            } as OrderGoodsItem

                            // The code is read before it is cleared, because it is needed to find
                            // the matching entry in appliedCoupons.
                            val couponCode = cartItem.goodsHolder.value.couponCode
                            cartItem.goodsHolder.value.couponCode = ""
                            val coupons = viewModel.appliedCoupons
                            val coupon = coupons.firstOrNull {
                                it.couponCode == couponCode
                            }
                            coupons.remove(coupon)
                            // The flag follows the remaining list: with two coupons applied and
                            // one removed, the size is 1 and the flag stays true.
                            viewModel.isCouponUsed.setValue(coupons.size > 0)
                            // Runs after the list and the flag change, so the refreshed totals no
                            // longer include the removed coupon.
                            viewModel.refreshOrderData()
                        }
                    }
                }

                MoveType.PREPAID -> {
                    when (val data = AppUtils.getSerializablePayload(action)) {
                        is PrepaidCard -> {
                            // Only a PrepaidCard payload opens the charge page, tagged
                            // ORDER_PREPAID_CHARGE so the result listener can recognise it.
                            AppUtils.navigateWithBundle(
                                NavigationUtil.navController(this),
                                R.id.moveOrderPaymentToPrepaidCharge,
                                null,
                                FragmentResultType.ORDER_PREPAID_CHARGE,
                                data
                            )
                        }
                    }
                }

                MoveType.ORDER_PERSONAL_CUP -> {
                    // Any action that is not a SelectEvent counts as unselected and only triggers
                    // a refresh.
                    val isSelected = (action as? MoveEvent.SelectEvent)?.select ?: false
                    if (isSelected) {
                        showPopupWithAction(
                            PopupType.PERSONAL_CUP_SELECT,
                            OrderPaymentRefreshAction(this)
                        )
                    } else {
                        viewModel.refreshOrderData()
                    }
                }

                else -> Unit
            }
        }

        // The "result_bundle" entry picks the branch; any other value is ignored.
        setFragmentResultListener(
            requestKey = ORDER_PAYMENT_RESULT_KEY,
            listener = { _, bundle ->
                when (bundle["result_bundle"]) {
                    FragmentResultType.ORDER_PAYMENT -> {
                        // After payment, the start page call runs before the navigation call on
                        // this fragment's controller.
                        // The order's start page (basket, goods detail, my menu) closes itself on
                        // this result.
                        setFragmentResult("order_start_page", Bundle())
                        // Pops this fragment off its own nav controller after the start page has
                        // been signalled.
                        NavigationUtil.navController(
                            this@OrderPaymentFragment
                        ).popBackStack()
                    }

                    FragmentResultType.ORDER_PREPAID_CHARGE -> {
                        val model = viewModel
                        // Runs on the view model's scope after the loading state is set, so the
                        // request is tied to the view model and not to this fragment's view.
                        val scope = model.viewModelScope
                        AppUtils.setLoadingState(scope, model)
                        scope.launch(NetworkExceptionHandler(model, false)) {
                            PrepaidRequestCoroutine(this, model).invoke()
                        }
                    }
                }
            }
        )
    }

    override fun refreshViews() = Unit

    // The reset runs only inside the store-selection callback, and only when an order result
    // exists.
    override fun dismissScreen() {
        mainActivity?.selectStore(StoreSelectType.ORDER) {
            viewModel.orderResult.value?.run {
                // Moves the order to the newly selected store. Coupons, pickup and packing are
                // then reset because they were chosen for the previous store, and the refresh
                // comes last so it sees all of these changes.
                storeCode = viewModel.user.getStoreListLiveData().value!!.storeCode

                viewModel.resetCoupons()
                viewModel.pickupType.setValue(PickupType.STORE)
                viewModel.packingType.setValue(PackingType.NONE)
                viewModel.refreshOrderData()
            }
        }
    }

    override fun showCouponSelection(
        couponCode: String,
        handler: PaymentToggleHandler
    ) {
        // Passes false, the coupon code and the toggle handler to mainActivity, with a
        // PrepaidListHandler bound to this fragment.
        mainActivity?.loadPrepaidCards(
            false,
            couponCode,
            handler,
            PrepaidListHandler(this)
        )
    }

    override fun onDestroyView() {
        // The listener and the back callback are removed before super, so neither fires once the
        // view has been torn down.
        clearFragmentResultListener(ORDER_PAYMENT_RESULT_KEY)
        backCallback.remove()
        super.onDestroyView()
    }

    companion object {
        /**
         * The request key the payment listener registers under and that onDestroyView clears.
         */
        private const val ORDER_PAYMENT_RESULT_KEY = "payment"

        const val DEFAULT_INDEX = 0
    }
}
