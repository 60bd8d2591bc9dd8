/*
 * Drives an order screen that loads banners and product, whole-cake and yogurt lists into its
 * OrderViewModel when it starts, and navigates to other destinations on request. In initViews the
 * fragment registers itself as the view model's OrderNavigator, so navigation calls made through
 * the view model land in the moveTo methods here. Events on the view model's errorEvents are
 * dispatched by move type. A product payload starts a goods-detail load, and a banner payload
 * opens a deep link, an in-app web page or an external URL. The panel methods slide the cart and
 * option panels with translationY animations.
 */
package com.weldetec.purpleorder.ui.main.order

import android.animation.Animator
import android.animation.ObjectAnimator
import android.net.Uri
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import ui.base.NetworkExceptionHandler
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Banner
import com.weldetec.purpleorder.data.remote.response.Goods
import com.weldetec.purpleorder.data.type.MoveType
import app.databinding.OrderBinding
import app.common.AppUtils.getMoveType
import app.common.AppUtils.getSerializablePayload
import app.common.AppUtils.navigateWithBundle
import app.common.AppUtils.openUrl
import app.common.AppUtils.setLoadingState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import order.OrderGoodsCallback
import order.OrderNavigator

@AndroidEntryPoint
class OrderFragment : Hilt_OrderFragment<OrderBinding, OrderViewModel>(
    OrderBinding::inflate
), OrderNavigator {
    override val viewModel: OrderViewModel by viewModels()

    override fun onResume() {
        super.onResume()
        // isEmpty is reset to false only when the cart panel's animation reports its end, so the
        // flag keeps its old value until that panel has settled at translationY 0.
        hidePanels(onEnd = {
            viewModel.isEmpty.value = false
        })
    }

    override fun moveToYogurt() {
        findNavController().navigate(R.id.moveOrderToYogurt)
    }

    override fun moveToWholeCake() {
        findNavController().navigate(R.id.moveOrderToWholeCake)
    }

    override fun onStart() {
        super.onStart()
        // Each onStart sets the loading state and launches a fresh load in viewModelScope, so
        // returning to the screen reloads the lists and the request runs until the view model is
        // cleared.
        viewModel.viewModelScope.setLoadingState(viewModel)
        viewModel.viewModelScope.launch(NetworkExceptionHandler(viewModel, false)) {
            // A null result from loadOrders leaves all four lists at their previous values, and
            // postValue hands each list to observers on the main thread.
            loadOrders(viewModel)?.let { data ->
                viewModel.bannerList.postValue(data.bannerList)
                viewModel.productList.postValue(data.productList)
                viewModel.wholeCakeList.postValue(data.wholeCakeList)
                viewModel.yogurtList.postValue(data.yogurtList)
            }
        }
    }

    override fun moveToFavorites() {
        findNavController().navigate(R.id.moveOrderToFavorites)
    }

    override fun moveToOrderHistory() {
        findNavController().navigate(R.id.moveOrderToHistory)
    }

    override fun moveToBasket() {
        findNavController().navigate(R.id.moveOrderToBasket)
    }

    override fun moveToPurpleOrder() {
        // Navigation is skipped when the fragment has no context, since findNavController needs a
        // fragment attached to its host.
        if (context != null) {
            findNavController().navigate(R.id.moveOrderToPurpleOrder)
        }
    }

    override fun showPanels() {
        // Here the option panel moves 200 pixels down while the cart panel goes to 0, and
        // hidePanels brings the option panel back to 0.
        ObjectAnimator.ofFloat(binding.cartPanel, "translationY", 0f).start()
        ObjectAnimator.ofFloat(binding.optionPanel, "translationY", 200f).start()
    }

    override fun hidePanels(onEnd: () -> Unit) {
        // Only this animator carries the listener, so onEnd runs after the cart panel animation
        // finishes, whatever the option panel animation is doing.
        ObjectAnimator.ofFloat(binding.cartPanel, "translationY", 0f).apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {
                    onEnd.invoke()
                }

                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
            })
        }.start()
        ObjectAnimator.ofFloat(binding.optionPanel, "translationY", 0f).start()
    }

    override fun refreshViews() {}

    override fun initViews() {
        // Registers this fragment as the target of calls made through viewModel.navigator, such as
        // navigateToSplash in the banner branch.
        viewModel.setNavigator(this)
    }

    override fun initObservers() {
        viewModel.errorEvents.observe(this) { event ->
            when (event.getMoveType()) {
                MoveType.PRODUCT -> {
                    // A payload that is not Goods casts to null, and the event is then ignored.
                    val goods = event.getSerializablePayload() as? Goods
                    if (goods != null) {
                        // The callback holds this fragment, and the goods-detail request runs in
                        // viewModelScope under the same loading state and exception handler as the
                        // order load.
                        val callback = OrderGoodsCallback(this@OrderFragment)
                        viewModel.viewModelScope.setLoadingState(viewModel)
                        viewModel.viewModelScope.launch(
                            NetworkExceptionHandler(viewModel, false)
                        ) {
                            loadGoodsDetail(viewModel, goods = goods, callback = callback)
                        }
                    }
                }

                MoveType.BANNER -> {
                    val banner = event.getSerializablePayload() as? Banner
                    if (banner != null) {
                        // "1": deep link, falling back to the web page; "2": web page; "3": opened through the context
                        when (banner.bannerLinkType) {
                            "1" -> {
                                // With no deep link the banner falls back to the web destination,
                                // and when the link is also blank the tap does nothing.
                                if (banner.bannerDeepLink.isNullOrEmpty()) {
                                    if (!banner.bannerLink.isBlank()) {
                                        findNavController().navigateWithBundle(
                                            R.id.moveOrderToWeb, banner.bannerLink
                                        )
                                    }
                                } else {
                                    // The deep link goes to userRepository.setDeepLink before the
                                    // navigator is asked for the splash screen; with a null
                                    // navigator the link is still passed on, but no navigation
                                    // happens.
                                    viewModel.userRepository.setDeepLink(
                                        Uri.parse(banner.bannerDeepLink))
                                    viewModel.navigator?.navigateToSplash()
                                }
                            }

                            "3" -> {
                                if (!banner.bannerLink.isBlank()) {
                                    // context is null-checked, so a detached fragment opens no
                                    // URL. A bannerLinkType outside "1", "2" and "3" matches no
                                    // branch and is ignored.
                                    context?.openUrl(banner.bannerLink)
                                }
                            }

                            "2" -> {
                                if (!banner.bannerLink.isBlank()) {
                                    findNavController().navigateWithBundle(
                                        R.id.moveOrderToWeb, banner.bannerLink
                                    )
                                }
                            }
                        }
                    }
                }

                else -> {}
            }
        }
    }
}
