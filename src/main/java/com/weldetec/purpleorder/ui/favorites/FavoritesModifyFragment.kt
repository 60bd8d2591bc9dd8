/*
 * Screen for editing a saved favorite, built on OrderDetailViewModel and serving as its
 * PurpleOrderView navigator. initViews reads a Cart from the "data" argument, copies it into the
 * view model and requests its goods. Option choices go out through BottomPersonalDialog and come
 * back as the "personal_option" fragment result, which is handed to applyOptions. Error events
 * carrying OPTION_COMPULSORY are routed to selectCompulsoryOption. The remaining overrides map
 * navigator callbacks to navigation actions.
 */
package com.weldetec.purpleorder.ui.favorites

import android.os.Bundle
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.common.AppUtils
import app.order.NicknameSubmitAction
import app.order.ProductSelectionLambda
import app.order.PurpleOrderView
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Cart
import com.weldetec.purpleorder.data.remote.response.Option
import app.common.AppUtils.navigateWithBundle
import com.weldetec.purpleorder.data.remote.response.OptionCategory
import com.weldetec.purpleorder.data.remote.response.OrderGoods
import com.weldetec.purpleorder.data.remote.response.OrderResult
import com.weldetec.purpleorder.data.type.MoveType
import com.weldetec.purpleorder.data.type.StoreSelectType
import com.weldetec.purpleorder.data.type.WebType
import app.databinding.OrderDetailBinding4
import com.weldetec.purpleorder.ui.order.OrderDetailViewModel
import com.weldetec.purpleorder.ui.popup.option.BottomPersonalDialog
import dagger.hilt.android.internal.managers.ViewComponentManager

class FavoritesModifyFragment :
    Hilt_FavoritesModifyFragment<OrderDetailBinding4,OrderDetailViewModel>(OrderDetailBinding4::inflate), PurpleOrderView {

    companion object {
        const val POSITION_DEFAULT = 0
    }

    /**
     * The view model is scoped to this fragment through viewModels().
     */
    override val viewModel: OrderDetailViewModel by viewModels()

    override fun showCategoryList(list: ArrayList<OptionCategory>) {
        // The current selections are sent along, so the dialog opens with the options already
        // picked.
        val options = viewModel.selectedOptions.value
        val dialog = BottomPersonalDialog().apply {
            // The category and option lists are stored as arrays under "dialog_category" and
            // "dialog_option", and "dialog_is_aurora" is always false from this screen.
            arguments = Bundle().apply {
                putSerializable("dialog_category", list.toTypedArray())
                putSerializable("dialog_option", options.toTypedArray())
                putBoolean("dialog_is_aurora", false)
            }
        }
        // The dialog is attached to parentFragmentManager with the tag "personal".
        dialog.show(parentFragmentManager, "personal")
    }

    /**
     * Drops any stored "personal_option" result before super.onDestroyView(), so a later listener does not
     * receive an old choice.
     */
    override fun onDestroyView() {
        clearFragmentResult("personal_option")
        super.onDestroyView()
    }

    override fun initObservers() {
        viewModel.errorEvents.observe(this) {
            // Events that map to no MoveType are ignored.
            val moveType = AppUtils.getMoveType(it) ?: return@observe
            when (moveType) {
                // Only OPTION_COMPULSORY acts, and only when the event carries a string payload.
                // All other move types are dropped.
                MoveType.OPTION_COMPULSORY -> AppUtils.getStringPayload(it)?.let { payload -> viewModel.selectCompulsoryOption(payload) }
                else -> {}
            }
        }
        // Options picked in the personal option dialog come back as a fragment result
        setFragmentResultListener("personal_option") { _, bundle ->
            viewModel.applyOptions(
                @Suppress("UNCHECKED_CAST")
                if (bundle.containsKey("result_bundle")) bundle.getSerializable("result_bundle") as ArrayList<Option>? else null
            )
        }
    }

    override fun initViews() {
        // Registers this fragment as the view model's navigator before the goods request below is
        // sent.
        viewModel.setNavigator(this)
        // This stays null if the fragment has no context at this point.
        viewModel.toastMessages.value = context?.getString(R.string.my_menu_modify)

        val bundle = arguments

        // Nothing loads unless a "data" argument exists and holds a Cart. The as? cast turns any
        // other value into null.
        if (bundle != null && bundle.containsKey("data")) {
            val cartItem = bundle.getSerializable("data") as? Cart
            if (cartItem != null) {
                viewModel.apply {
                    cart = cartItem
                    memo.value = cartItem.recipeName
                    // The request uses the cart's main goods code, and ProductSelectionLambda
                    // receives both the view model and this cart item.
                    sendAddGoodsRequest(
                        cartItem.goodsMainCode,
                        "",
                        ProductSelectionLambda(viewModel, cartItem),
                        false
                    )
                }
            }

        }
    }

    override fun showLoading() {
        // Despite its name, this navigates to the member detail destination with no arguments.
        findNavController().navigate(R.id.moveFavoritesModifyToMemberDetail, null, null, null)
    }

    override fun navigateToCart() {
        with(AppUtils) {
            // Opens the web destination as PRODUCT_DETAIL for the selected goods code, which is
            // null when no goods are selected.
            findNavController().navigateWithBundle(
                R.id.moveFavoritesModifyToWeb,
                viewModel.selectedGoods.value?.goodsCode,
                WebType.PRODUCT_DETAIL
            )
        }
    }

    override fun navigateToHome() {
        // Goes to the basket destination with no arguments.
        findNavController().navigate(R.id.moveFavoritesModifyToBasket, null, null, null)
    }

    override fun openAppSettings() {
        // The cast throws unless the fragment's context is Hilt's FragmentContextWrapper. Nothing
        // happens if the fragment is detached.
        context?.let { AppUtils.openAppSettings(it as ViewComponentManager.FragmentContextWrapper) }
    }

    override fun showGoodsOption(
        option: OrderGoods?,
        completion: NicknameSubmitAction
    ) {
    }

    override fun showOrderResult(result: OrderResult) {
        with(AppUtils) {
            // The order result is passed to the order payment destination.
            findNavController().navigateWithData(R.id.moveFavoritesModifyToOrderPayment, result)
        }
    }

    override fun refreshViews() {}

    override fun showError() {
        // Starts store selection in ORDER mode with an empty callback. This does nothing when
        // mainActivity is null.
        mainActivity?.selectStore(StoreSelectType.ORDER) {  }
    }
}
