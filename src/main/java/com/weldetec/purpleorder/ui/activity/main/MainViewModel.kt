/*
 * Holds the main screen's store and coupon lists and runs its network calls. Every request goes
 * through launchRequest, which sets the loading state and then launches the block on
 * viewModelScope, with NetworkExceptionHandler catching failures. requestStore fills storeResult
 * and storeItems from the endpoint chosen by the select type, and selectStore writes the picked
 * store into the matching AppState setter. selectCouponMenu rebuilds couponItems from listCoupon,
 * so listCoupon must be assigned before it is called. The card, pet, prepaid, coupon and logout
 * requests hand this view model to action objects that run when invoked.
 */
package com.weldetec.purpleorder.ui.activity.main

import app.main.actions.AuroraPrepaidRequest
import app.main.actions.LogoutAction
import app.main.actions.MainView
import app.main.actions.PetRequest
import app.main.actions.PrepaidRequest
import app.main.actions.PurpleRequest
import app.main.actions.SelectCouponRequest
import app.main.actions.SelectPrepaidRequest
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ui.base.BaseViewModel
import ui.base.NetworkExceptionHandler
import com.weldetec.purpleorder.data.remote.request.Main
import com.weldetec.purpleorder.data.remote.response.Coupon
import com.weldetec.purpleorder.data.remote.response.MainResult
import com.weldetec.purpleorder.data.remote.response.OrderGoodsResult
import com.weldetec.purpleorder.data.remote.response.Store
import com.weldetec.purpleorder.data.remote.response.StoreResult
import com.weldetec.purpleorder.data.type.AuroraVideoState
import com.weldetec.purpleorder.data.type.CouponMenuType
import com.weldetec.purpleorder.data.type.ReserveType
import com.weldetec.purpleorder.data.type.StoreListType
import com.weldetec.purpleorder.data.type.StoreSelectType
import app.common.AppUtils
import app.common.MutableInitialLiveData
import app.item.CouponItem
import app.item.StoreItem
import logging.InternalLogger
import app.network.PurpleOrderApi
import app.session.AppState
import app.touch.ListItem

class MainViewModel(
    val user: AppState,
    val network: PurpleOrderApi,
) :
    BaseViewModel<MainView>() {

    /**
     * Stays null until a requestStore call succeeds; a failed or rejected response keeps the
     * previous value.
     */
    var storeResult: StoreResult? = null

    /**
     * Both lists start empty and are replaced whole, never edited in place.
     */
    val storeItems = MutableInitialLiveData<List<ListItem>>(emptyList())
    val couponItems = MutableInitialLiveData<List<ListItem>>(emptyList())

    val storeListType = MutableInitialLiveData(StoreListType.NEAR)
    val couponMenuType: MutableInitialLiveData<CouponMenuType> =
        MutableInitialLiveData(CouponMenuType.ALL)

    /**
     * Being lateinit, reading this before it is assigned throws
     * UninitializedPropertyAccessException, and selectCouponMenu reads it for every menu type.
     */
    lateinit var listCoupon: List<Coupon>

    val loading2 = MutableInitialLiveData(true)

    /** Shown on the five tab screens, hidden elsewhere (set by BaseFragment). */
    val bottomNavVisible = MutableInitialLiveData(true)

    /**
     * The type is stored first, then the list is rebuilt from the full listCoupon. Switching from
     * GIFT back to ALL therefore restores every coupon. A coupon whose issue type matches neither
     * code shows only under ALL.
     */
    fun selectCouponMenu(type: CouponMenuType) {
        couponMenuType.value = type
        // issue type 713001 marks coupons, 713002 marks gifts
        val list = when(type) {
            CouponMenuType.ALL -> listCoupon.map { CouponItem(it,errorEvents) }
            CouponMenuType.COUPON -> listCoupon.filter{it.couponIssueType == "713001"}.map { CouponItem(it,errorEvents) }
            CouponMenuType.GIFT -> listCoupon.filter{it.couponIssueType == "713002"}.map { CouponItem(it,errorEvents) }
        }
        couponItems.value = list
    }

    val storeSelectType = MutableInitialLiveData(StoreSelectType.ORDER)
    val storeSearchKeyword = MutableLiveData<String>()


    val auroraVideoState =
        MutableInitialLiveData(AuroraVideoState.New)

    fun requestMain() {
        launchRequest {
            // Null when no member value is loaded yet.
            val purpleCardNumber = user.getMemberLiveData().value?.purpleCardNumber
            val versionCheck = network.getVersion()
            // The version check is handled before the main request is built.
            AppUtils.handleVersionCheck(versionCheck,navigator,true,purpleCardNumber,null)
            val inputText: String = user.popInputText()
            // A text of only spaces counts as blank, so "  " gives the "no" value just like an
            // empty string.
            val hasInputText = AppUtils.toYesNo(inputText.isNotBlank())
            val main = Main(hasInputText, "2.0.52", "210001", user.getRegion(), inputText)
            val response = network.getMain(main)
            val data = AppUtils.handleResultWithToast<MainResult>(response,this@MainViewModel)
            // Only a non-null result updates AppState; otherwise the previous main result stays.
            data?.let { user.updateMainResult(it) }
        }
    }

    fun requestStore(type: StoreSelectType, callback: () -> Unit) {
        // These resets run synchronously, before the request starts, so observers see them even if
        // the request later fails.
        storeSearchKeyword.value = ""
        storeSelectType.value = type
        storeListType.value = StoreListType.NEAR
        launchRequest {
            // ORDER and QUESTION use their own endpoints, and the other three share
            // getReserveStores with the matching ReserveType.
            val response = when (type) {
                StoreSelectType.ORDER -> network.getStoreList()
                StoreSelectType.WHOLE_CAKE -> network.getReserveStores(ReserveType.WHOLE_CAKE)
                StoreSelectType.YOGURT -> network.getReserveStores(ReserveType.YOGURT)
                StoreSelectType.AURORA -> network.getReserveStores(ReserveType.AURORA)
                StoreSelectType.QUESTION -> network.getStores()
            }
            val data = AppUtils.handleResultWithToast<StoreResult>(response, this@MainViewModel)
            data?.let {
                storeResult = it
                // navigator must be non-null when the response arrives, or the !! throws inside
                // the coroutine.
                storeItems.value = it.storeList.map { store ->
                    StoreItem(type, store, navigator!!)
                }
                // Runs only after storeResult and storeItems are set, and never when the response
                // yields no data.
                callback()
            }
        }
    }

    /**
     * Each select type goes to a different AppState setter. For example, WHOLE_CAKE goes to
     * setSelectedStore and AURORA to setStoreForOrder.
     */
    fun selectStore(store: Store, type: StoreSelectType) {
        InternalLogger.logger.debug("SELECT store type: $type")
        when (type) {
            StoreSelectType.ORDER -> user.setStoreForSearch(store)
            StoreSelectType.WHOLE_CAKE -> user.setSelectedStore(store)
            StoreSelectType.YOGURT -> user.setStoreForPickup(store)
            StoreSelectType.AURORA -> user.setStoreForOrder(store)
            StoreSelectType.QUESTION -> user.setStoreDetail(store)
        }
    }

    /**
     * Loads on the view model's scope: the loading state is set first, network failures go to
     * NetworkExceptionHandler.
     */
    private fun launchRequest(block: suspend () -> Unit) {
        val scope = viewModelScope
        // The loading state is set before launch, so it is already in place when the block starts.
        AppUtils.setLoadingState(scope, this)
        // Exceptions thrown in the block go to this handler instead of crashing the scope.
        scope.launch(NetworkExceptionHandler(this, false)) { block() }
    }

    /** Membership stamps: the sheet opens through MainView.showStamp. */
    fun requestPurpleCard() = launchRequest { PurpleRequest(this)() }

    /** Prepaid cards: the sheet opens through MainView.showPrepaid. */
    fun requestPrepaidCard() = launchRequest { PrepaidRequest(this)() }

    /** Special-edition prepaid sheet: opens through MainView.showAuroraPrepaid. */
    fun requestAuroraPrepaidCard() = launchRequest { AuroraPrepaidRequest(this)() }

    /** Pet stamps: the sheet opens through MainView.showPetStamp. */
    fun requestPet() = launchRequest { PetRequest(this)() }

    /** Prepaid cards usable for a payment; callback(true) when there are none. */
    fun requestPrepaidUsage(isStoreUsage: Boolean, selectedCardNumber: String, callback: (Boolean) -> Unit) =
        launchRequest { SelectPrepaidRequest(this, isStoreUsage, callback, selectedCardNumber)() }

    /** Coupons for an order's goods; callback(true) when there are none. */
    fun selectCoupon(orderId: String?, goods: OrderGoodsResult?, selected: Boolean, callback: (Boolean) -> Unit, selectedCodes: ArrayList<*>?) =
        launchRequest { SelectCouponRequest(this, orderId.orEmpty(), goods!!, selected, callback, selectedCodes?.map { it.toString() })() }

    /** Server log-out, then the session is cleared. */
    fun logout() = launchRequest { LogoutAction(this)() }
}
