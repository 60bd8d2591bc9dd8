/*
 * Runs the order detail screen. It loads goods from its arguments into the view model and feeds
 * view-model events, selected options and dialog results back into it. It also carries out the
 * navigator calls the view model makes, by navigating or by opening bottom sheets and dialogs. The
 * navigator is registered in initViews before any goods are loaded from the arguments. The option
 * results it listens for arrive under the personal_option key and are cleared, together with the
 * order_start_page result, when the view is destroyed.
 */
package com.weldetec.purpleorder.ui.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Goods
import com.weldetec.purpleorder.data.remote.response.GoodsDetail
import com.weldetec.purpleorder.data.remote.response.OptionCategory
import com.weldetec.purpleorder.data.remote.response.Option
import com.weldetec.purpleorder.data.remote.response.OrderGoods
import com.weldetec.purpleorder.data.remote.response.OrderResult
import com.weldetec.purpleorder.data.type.MoveType
import com.weldetec.purpleorder.data.type.StoreSelectType
import com.weldetec.purpleorder.data.type.WebType
import app.databinding.OrderDetailBinding
import com.weldetec.purpleorder.ui.popup.favorite.FavoritesDialog
import com.weldetec.purpleorder.ui.popup.option.BottomPersonalDialog
import app.common.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager
import app.order.DefaultGoodsSelector
import app.order.FavoritesConfirmListener
import app.order.NicknameSubmitAction
import app.order.PurpleOrderView

@AndroidEntryPoint
class OrderDetailFragment : Hilt_OrderDetailFragment<OrderDetailBinding, OrderDetailViewModel>(BindingInflater), PurpleOrderView {

    /**
     * Scoped to this fragment, so the view model survives configuration changes but is cleared
     * along with the fragment.
     */
    override val viewModel: OrderDetailViewModel by viewModels()

    /**
     * Passed to the base class constructor as the function that inflates this screen's generated
     * binding.
     */
    object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> OrderDetailBinding {
        override fun invoke(inflater: LayoutInflater, container: ViewGroup?, shouldAttachToParent: Boolean): OrderDetailBinding {
            return OrderDetailBinding.inflate(inflater, container, shouldAttachToParent)
        }
    }

    override fun initObservers() {
        // Only compulsory-option events are handled: their string payload, when present, is passed
        // on to select that option. Every other move type is ignored.
        viewModel.errorEvents.observe(this) { event ->
            when (AppUtils.getMoveType(event)) {
                MoveType.OPTION_COMPULSORY -> {
                    AppUtils.getStringPayload(event)?.let { viewModel.selectCompulsoryOption(it) }
                }

                else -> Unit
            }
        }
        // Each option with a non-blank description overwrites the info text, so the last such
        // option wins. For example, descriptions "a", blank and "c" leave "c". If no option has a
        // description, the info text keeps its previous value.
        viewModel.selectedOptions.observe(this) { options ->
            if (options != null) {
                for (option in options) {
                    if (!option.optionDescription.isNullOrBlank()) {
                        viewModel.infoText.value = option.optionDescription
                    }
                }
            }
        }
        // A bundle under personal_option that lacks result_bundle passes null to applyOptions, not
        // an empty list.
        setFragmentResultListener("personal_option") { _, bundle ->
            viewModel.applyOptions(
                @Suppress("UNCHECKED_CAST")
                if (bundle.containsKey("result_bundle")) bundle.getSerializable(
                    "result_bundle"
                ) as ArrayList<Option>? else null
            )
        }
    }

    override fun refreshViews(): Unit = Unit

    override fun initViews() {
        // Registered against the fragment's lifecycle rather than the view's, which is why
        // onDestroyView removes it explicitly.
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
        viewModel.setNavigator(this)
        // The title bar's menu icon opens the basket here.
        binding.toolbarInclude.menuButton.contentDescription = getString(R.string.product_basket)
        // The data and code keys are checked independently, so arguments that carry both trigger
        // both loads.
        arguments?.let {
            if (it.containsKey("data")) {
                // A Goods is added directly. A GoodsDetail is first applied to the view model, and
                // applyDefaultGoods runs only after that.
                when (val data = it.getSerializable("data")) {
                    is Goods -> viewModel.addGoods(data, true)
                    is GoodsDetail -> {
                        OrderDetailViewModel.applyGoodsDetail(viewModel, data)
                        viewModel.applyDefaultGoods()
                    }
                    else -> Unit
                }
            }
            if (it.containsKey("code")) {
                // A null code string skips the request. The empty second argument and the default
                // selector wrapping the view model are fixed values.
                it.getString("code")?.let { code ->
                    viewModel.sendAddGoodsRequest(code, "", DefaultGoodsSelector(viewModel), true)
                }
            }
        }
        // Skipped when there is no main activity; the null second argument is passed straight to
        // the helper.
        mainActivity?.let { AppUtils.requestLocationPermission(it, null) }
    }

    override fun onDestroyView() {
        // Stored results under these keys would otherwise remain and could be delivered to a
        // listener registered later.
        clearFragmentResult("order_start_page")
        clearFragmentResult("personal_option")
        backCallback.remove()
        super.onDestroyView()
    }

    /**
     * Opens the option sheet with the categories, the currently selected options and a flag. The
     * flag is true only when the loaded goods detail has one fixed category code, and false when
     * no detail is loaded.
     */
    override fun showCategoryList(list: ArrayList<OptionCategory>) {
        val currentSelected = viewModel.selectedOptions.value
        val isAurora = viewModel.goodsDetail.value?.categoryCode == "0000000030"
        BottomPersonalDialog().apply {
            arguments = Bundle().apply {
                putSerializable("dialog_category", list.toTypedArray())
                putSerializable("dialog_option", currentSelected.toTypedArray())
                putBoolean("dialog_is_aurora", isAurora)
            }
        }.show(parentFragmentManager, "personal")
    }

    override fun showLoading() {
        // Implemented as navigation to the member detail destination.
        findNavController().navigate(R.id.moveOrderDetailToMemberDetail)
    }

    override fun openAppSettings() {
        context?.let { AppUtils.openAppSettings(it as ViewComponentManager.FragmentContextWrapper) }
    }

    override fun navigateToHome() {
        // Implemented as navigation to the basket destination.
        findNavController().navigate(R.id.moveOrderDetailToBasket)
    }

    override fun showError() {
        // Asks the main activity to select a store for ordering and passes a callback that
        // rechecks the order location. Nothing happens when there is no main activity.
        mainActivity?.selectStore(StoreSelectType.ORDER) { viewModel.checkOrderLocation() }
    }

    override fun showOrderResult(result: OrderResult) {
        // with(AppUtils) brings its navigateWithData extension on the nav controller into scope.
        with(AppUtils) {
            findNavController().navigateWithData(R.id.moveOrderDetailToOrderPayment, result)
        }
    }

    override fun navigateToCart() {
        with(AppUtils) {
            // Opens the web destination as a product detail page for the selected goods' code;
            // that code is null when no goods are selected.
            findNavController().navigateWithBundle(
                R.id.moveOrderDetailToWeb,
                viewModel.selectedGoods.value?.goodsCode,
                WebType.PRODUCT_DETAIL
            )
        }
    }

    override fun showGoodsOption(goods: OrderGoods?, action: NicknameSubmitAction) {
        // A null goods value shows nothing.
        if (goods != null) {
            FavoritesDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("dialog.serializable.arguments", goods)
                }
                // The listener is built from the submit action and this dialog instance.
                dismissListener = FavoritesConfirmListener(action, this)
            }.show(parentFragmentManager, "Favorites")
        }
    }

    companion object {
        const val defaultValue = 0
    }
}
