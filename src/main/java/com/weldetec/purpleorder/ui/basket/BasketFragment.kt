/*
 * Hosts the cart screen and serves as the BasketView navigator for BasketViewModel. initViews
 * registers it before any popup or navigation call can arrive, and each resume reloads the cart.
 * Check events that items emit through errorEvents are routed back into the view model. The
 * navigator callbacks turn view-model decisions into store selection, navigation or system
 * settings, and a fragment result named order_start_page pops this screen off the back stack.
 */
package com.weldetec.purpleorder.ui.basket

import androidx.fragment.app.viewModels
import barcode.NavigationUtil
import ui.basket.BasketView
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.OrderResult
import com.weldetec.purpleorder.data.type.MoveType
import com.weldetec.purpleorder.data.type.StoreSelectType
import app.databinding.BasketBinding
import app.common.AppUtils
import app.common.MoveEvent
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import logging.InternalLogger

// 장바구니 화면
@AndroidEntryPoint
class BasketFragment : Hilt_BasketFragment<BasketBinding, BasketViewModel>(BasketBinding::inflate), BasketView {
    override val viewModel: BasketViewModel by viewModels()

    override fun onDestroyView() {
        // Removes the listener registered in initObservers, so a result that arrives after the
        // view is gone cannot pop the back stack.
        clearFragmentResultListener("order_start_page")
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The cart is reloaded after the base step on each resume.
        viewModel.loadGoodsCart()
    }

    override fun initViews() {
        viewModel.navigator = this
        viewModel.toastMessages.postValue(getString(R.string.product_basket))
        mainActivity?.let { AppUtils.requestLocationPermission(it, null) }
    }

    override fun initObservers() {
        viewModel.errorEvents.observe(this) { event ->
            InternalLogger.info("action type : $event")
            when (AppUtils.getMoveType(event)) {
                MoveType.BASKET_SELECT -> {
                    val deleteEvent = event as? MoveEvent.SelectEvent
                    // An event that is not a SelectEvent, or one with a null select, ends handling
                    // without touching the selection counts.
                    val itemId = deleteEvent?.select ?: return@observe
                    viewModel.updateCheckedState(itemId)
                }
                else -> Unit
            }
        }

        setFragmentResultListener("order_start_page") { _, _ ->
            NavigationUtil.findNavController(this).popBackStack()
        }
    }

    override fun clearCart() {
        // Reached from the STORE_SELECT popup action in onOrderClick; the store picker's callback
        // re-enters onOrderClick to retry the order.
        mainActivity?.selectStore(StoreSelectType.ORDER) {
            viewModel.onOrderClick()
        }
    }

    override fun showOrderResult(result: OrderResult) {
        AppUtils.navigateWithData(NavigationUtil.findNavController(this), R.id.moveBasketToOrderPayment, result)
    }

    override fun showLoading() {
        NavigationUtil.findNavController(this).navigate(R.id.moveBasketToMemberDetail, null, null, null)
    }

    override fun openAppSettings() {
        // Runs only while a context is attached; the cast needs the Hilt-wrapped fragment context
        // and throws ClassCastException for any other Context.
        context?.let { AppUtils.openAppSettings(it as FragmentContextWrapper) }
    }

    override fun refreshViews() {
    }

    override fun navigateToHome() {
    }
}
