/*
 * Holds the order screen's observable state. It keeps the Hilt-injected session object and API
 * client, LiveData taken from the session for the cart count and the member, and the lists and
 * flags that OrderFragment fills and resets.
 */
package com.weldetec.purpleorder.ui.main.order

import androidx.lifecycle.LiveData
import ui.base.BaseViewModel
import com.weldetec.purpleorder.data.remote.response.Member
import app.common.MutableInitialLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import app.touch.ListItem
import app.network.PurpleOrderApi
import order.OrderNavigator
import app.session.AppState
import javax.inject.Inject

@HiltViewModel
class OrderViewModel @Inject constructor(
    user: AppState,
    network: PurpleOrderApi
) : BaseViewModel<OrderNavigator>() {

    @JvmField val userRepository = user
    val networkService = network

    /**
     * Backed by the session's cart-count LiveData, so it follows changes made elsewhere, and
     * nothing here writes it.
     */
    @JvmField val pointCount: LiveData<Int> = userRepository.getCartCountLiveData()

    /**
     * Both loading flags start true and isEmpty starts false. The lists stay empty until onStart
     * posts the loaded data.
     */
    @JvmField val isLoading = MutableInitialLiveData(true)
    val isRefreshing = MutableInitialLiveData(true)
    @JvmField val productList = MutableInitialLiveData<List<ListItem>>(emptyList())
    val bannerList = MutableInitialLiveData<List<ListItem>>(emptyList())
    val wholeCakeList = MutableInitialLiveData<List<ListItem>>(emptyList())
    val yogurtList = MutableInitialLiveData<List<ListItem>>(emptyList())
    @JvmField val isEmpty = MutableInitialLiveData(false)
    @JvmField val member: LiveData<Member> = userRepository.getMemberLiveData()
}
