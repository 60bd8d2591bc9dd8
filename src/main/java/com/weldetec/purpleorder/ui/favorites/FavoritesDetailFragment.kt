/*
 * Shows the detail screen for a single goods item using OrderDetailViewModel, with this fragment
 * as the view model's navigator. The goods come from the Serializable "data" argument, which is
 * passed to addGoods both when views are set up and on refresh. Each navigator callback maps to a
 * navigation destination, a store picker, the options bottom sheet or app settings. Option choices
 * come back as the "personal_option" fragment result and go to applyOptions, and that listener is
 * removed when the view is destroyed.
 */
package com.weldetec.purpleorder.ui.favorites

import android.os.Bundle
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Goods
import com.weldetec.purpleorder.data.remote.response.OptionCategory
import com.weldetec.purpleorder.data.remote.response.OrderGoods
import com.weldetec.purpleorder.data.remote.response.OrderResult
import com.weldetec.purpleorder.data.type.MoveType
import com.weldetec.purpleorder.data.type.StoreSelectType
import com.weldetec.purpleorder.data.type.WebType
import app.databinding.ActivityOrderDetailBinding
import com.weldetec.purpleorder.data.remote.response.Option
import com.weldetec.purpleorder.ui.order.OrderDetailViewModel
import com.weldetec.purpleorder.ui.popup.option.BottomPersonalDialog
import app.common.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager
import app.order.NicknameSubmitAction
import app.order.PurpleOrderView

@AndroidEntryPoint
class FavoritesDetailFragment : Hilt_FavoritesDetailFragment<ActivityOrderDetailBinding, OrderDetailViewModel>(ActivityOrderDetailBinding::inflate), PurpleOrderView {

    override val viewModel: OrderDetailViewModel by viewModels()

    override fun onDestroyView() {
        // The listener is registered with the fragment itself as lifecycle owner, so without this
        // it would stay registered after the view is gone.
        clearFragmentResultListener("personal_option")
        super.onDestroyView()
    }

    override fun navigateToHome() {
        findNavController().navigate(R.id.basketFragment)
    }

    override fun navigateToCart() {
        AppUtils.navigateToWeb(findNavController(), R.id.webFragment, viewModel.selectedGoods.value?.goodsCode, WebType.PRODUCT_DETAIL)
    }

    override fun showLoading() {
        findNavController().navigate(R.id.memberDetailFragment)
    }

    override fun showOrderResult(result: OrderResult) {
        AppUtils.navigateWithData(findNavController(), R.id.orderPaymentFragment, result)
    }

    override fun showError() {
        // Does nothing if mainActivity is null; otherwise, once a store is chosen for ordering,
        // the location check runs again.
        mainActivity?.selectStore(StoreSelectType.ORDER) {
            viewModel.checkOrderLocation()
        }
    }

    override fun showGoodsOption(goods: OrderGoods?, action: NicknameSubmitAction) {}

    /**
     * Categories and the current selections are passed as serializable arrays; initObservers
     * listens for the sheet's result under "personal_option".
     */
    override fun showCategoryList(list: ArrayList<OptionCategory>) {
        val dialog = list.toTypedArray()
        val selectedOptions = viewModel.selectedOptions.value.toTypedArray()
        val bottomDialog = BottomPersonalDialog().apply {
            arguments = Bundle().apply {
                putSerializable("dialog_category", dialog)
                putSerializable("dialog_option", selectedOptions)
                putBoolean("dialog_is_aurora", false)
            }
        }
        bottomDialog.show(parentFragmentManager, "personal")
    }

    override fun openAppSettings() {
        // Needs the context to be a FragmentContextWrapper, or the cast throws ClassCastException;
        // with no context nothing happens.
        context?.let { AppUtils.openAppSettings(it as ViewComponentManager.FragmentContextWrapper) }
    }

    override fun refreshViews() {
        // Repeats the argument handling in initViews; a missing key, a null value or a non-Goods
        // value leaves the view model unchanged.
        arguments?.let {
            if (it.containsKey("data")) {
                it.getSerializable("data")?.let { data ->
                    if (data is Goods) viewModel.addGoods(data, false)
                }
            }
        }
    }

    override fun initObservers() {
        // Only OPTION_COMPULSORY events are handled, and only when their string payload is
        // non-null; all other move types are ignored.
        viewModel.errorEvents.observe(this) { event ->
            when (AppUtils.getMoveType(event)) {
                MoveType.OPTION_COMPULSORY -> {
                    AppUtils.getStringPayload(event)?.let(viewModel::selectCompulsoryOption)
                }

                else -> {}
            }
        }
        // If the bundle has no "result_bundle" key, applyOptions receives null; the list type is
        // not checked at runtime.
        setFragmentResultListener("personal_option") { _, bundle ->
            viewModel.applyOptions(
                @Suppress("UNCHECKED_CAST")
                if (bundle.containsKey("result_bundle")) bundle.getSerializable("result_bundle") as ArrayList<Option>? else null
            )
        }
    }

    override fun initViews() {
        // Registered before the goods are added, so callbacks made while adding them can reach
        // this fragment.
        viewModel.setNavigator(this@FavoritesDetailFragment)
        viewModel.toastMessages.value = getString(R.string.my_menu_add)
        arguments?.let {
            if (it.containsKey("data")) {
                it.getSerializable("data")?.let { data ->
                    if (data is Goods) viewModel.addGoods(data, false)
                }
            }
        }
    }
}
