/*
 * Runs the order history screen and turns order-detail events from the view model into navigation
 * to the payment detail of the chosen order. History is reloaded each time the views refresh.
 * initViews registers this fragment as navigator before posting the payment history string to the
 * toast messages.
 */
package com.weldetec.purpleorder.ui.order

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.OrderHistory
import com.weldetec.purpleorder.data.type.MoveType
import app.databinding.OrderHistoryBinding
import app.common.AppUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OrderHistoryFragment : Hilt_OrderHistoryFragment<OrderHistoryBinding, OrderHistoryViewModel>(BindingInflater) {

    override val viewModel: OrderHistoryViewModel by viewModels()

    object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> OrderHistoryBinding {
        override fun invoke(inflater: LayoutInflater, container: ViewGroup?, shouldAttachToParent: Boolean): OrderHistoryBinding {
            return OrderHistoryBinding.inflate(inflater, container, shouldAttachToParent)
        }
    }

    override fun initObservers() {
        viewModel.errorEvents.observe(this) { event ->
            when (AppUtils.getMoveType(event)) {
                // Navigates only when the payload is an OrderHistory, passing its order code. A
                // missing payload, any other payload type and all other move types are ignored.
                MoveType.ORDER_DETAIL -> {
                    AppUtils.getSerializablePayload(event)?.let { data ->
                        if (data is OrderHistory) {
                            with(AppUtils) {
                                findNavController().navigateWithBundle(R.id.moveOrderHistoryToPaymentDetail, data.orderCode)
                            }
                        }
                    }
                }

                else -> Unit
            }
        }
    }

    override fun refreshViews() { viewModel.loadHistory() }

    override fun initViews() {
        viewModel.setNavigator(this)
        // context is null when the fragment is not attached, and in that case null is posted.
        viewModel.toastMessages.value = context?.getString(R.string.payment_history)
    }

    companion object {
        const val defaultValue = 0
    }

}
