/*
 * Shows the favorites cart list and turns list events into popups and screen changes. initViews
 * sets this fragment as the ViewModel's navigator, so navigator calls land in the override methods
 * below, while initObservers handles errorEvents by their MoveType. onResume reloads the list each
 * time the screen comes back to the front. A fragment result under "order_start_page" pops this
 * screen off the back stack, and onDestroyView clears that result.
 */
package com.weldetec.purpleorder.ui.favorites

import android.os.Bundle
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Cart
import com.weldetec.purpleorder.data.remote.response.OrderResult
import com.weldetec.purpleorder.data.type.MoveType
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.data.type.StoreSelectType
import app.databinding.FavoritesBinding
import app.item.FavoritesCartItem
import app.common.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.favorites.actions.DeleteCartAction
import app.favorites.actions.FavoritesView
import logging.InternalLogger

@AndroidEntryPoint
class FavoritesFragment : Hilt_FavoritesFragment<FavoritesBinding, FavoritesViewModel>(FavoritesBinding::inflate),
    FavoritesView {

    override val viewModel: FavoritesViewModel by viewModels()

    override fun refreshViews() {
    }

    override fun initObservers() {
        viewModel.errorEvents.observe(this) { errorEvent ->
            InternalLogger.debug("action type : $errorEvent")
            // Only the select, delete and modify move types do anything; every other type is
            // ignored.
            when (AppUtils.getMoveType(errorEvent)) {
                MoveType.FAVORITES_SELECT -> {
                    // 모든 항목이 선택되었는지 확인한다.
                    val items = viewModel.itemList.value!!
                    // itemList and each item's selected value must be non-null, and each item must
                    // be a FavoritesCartItem, or the cast or !! throws.
                    val allItemCount = items.size
                    val selectedCount = items
                        .filter { (it as FavoritesCartItem).selected.value!! }
                        .size
                    // loading3 is true only when every item is selected: 3 of 3 gives true, 2 of 3
                    // gives false, and an empty list gives 0 == 0, so true.
                    viewModel.loading3.value = allItemCount == selectedCount
                }

                MoveType.FAVORITES_DELETE -> {
                    val cartCode = AppUtils.getStringPayload(errorEvent)
                    // A missing cart code skips the confirm popup. DeleteCartAction keeps the
                    // ViewModel and code for when the user confirms.
                    if (cartCode != null) {
                        // popup을 띄운다.
                        viewModel.navigator?.showPopupWithAction(
                            PopupType.BASKET_DELETE,
                            DeleteCartAction(viewModel, cartCode)
                        )
                    }
                }

                MoveType.FAVORITES_MODIFY -> {
                    val cartCode = AppUtils.getStringPayload(errorEvent)
                    if (cartCode != null) {
                        // The !! throws if no favorite has this cart code.
                        val item = viewModel.favorites.find { it.cartCode == cartCode }!!
                        InternalLogger.warn("modify: $item")
                        viewModel.navigator?.onCartUpdated(viewModel.favorites.find { it.cartCode == cartCode }!!)
                    }
                }

                else -> {}
            }
        }

        // Any result under this key closes the favorites screen, whatever its bundle holds.
        setFragmentResultListener("order_start_page") { _, _ ->
            findNavController().popBackStack()
        }
    }

    override fun showLoading() {
        findNavController().navigate(R.id.moveFavoritesToMemberDetail)
    }

    override fun openAppSettings() {
        // The cast throws if the context is not a FragmentContextWrapper.
        context?.let { AppUtils.openAppSettings(it as FragmentContextWrapper) }
    }

    override fun navigateToHome() {
        findNavController().navigate(R.id.moveFavoritesToBasket)
    }

    override fun onCartUpdated(cart: Cart) {
        // 수정할 장바구니 정보를 bundle로 전달
        val bundle = Bundle().apply {
            // The cart goes under the key "data", so Cart must be Serializable.
            putSerializable("data", cart)
        }
        findNavController().navigate(R.id.moveFavoritesToFavoritesModify, bundle)
    }

    override fun initViews() {
        // This must run before the ViewModel needs a navigator. Calls made through navigator?.
        // while it is null are dropped.
        viewModel.navigator = this
        viewModel.toastMessages.value = getString(R.string.purple_order_my_menu)
        // The toolbar's icon in the back slot opens the add screen here (navigateBack)
        binding.toolbar.backButton.contentDescription = getString(R.string.my_menu_add_icon)
        // and its menu icon closes the list.
        binding.toolbar.menuButton.contentDescription = getString(R.string.close)
        // If mainActivity is null, no permission request is made.
        mainActivity?.let { activity ->
            AppUtils.requestLocationPermission(activity, null)
        }
    }

    override fun moveToStoreSelect() {
        // 퍼플오더 사용 매장을 선택하도록 유도한다.
        mainActivity?.selectStore(StoreSelectType.ORDER) {
            // The order is checked again only after a store has been chosen.
            viewModel.validateOrder()
        }
    }

    override fun onOrderResult(result: OrderResult) {
        AppUtils.navigateWithData(findNavController(), R.id.moveFavoritesToOrderPayment, result)
    }

    override fun navigateBack() {
        findNavController().navigate(R.id.moveFavoritesToFavoritesAdd)
    }

    override fun onDestroyView() {
        // 주문 시작 페이지에서 넘어온 결과를 초기화한다.
        clearFragmentResult("order_start_page")
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, which includes coming back from the modify or add screens.
        viewModel.loadData()
    }
}
