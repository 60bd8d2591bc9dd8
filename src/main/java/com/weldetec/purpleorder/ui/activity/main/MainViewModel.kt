package com.weldetec.purpleorder.ui.activity.main

import app.main.actions.MainView
import androidx.lifecycle.z_2
import ui.base.BaseViewModel
import ui.base.NetworkExceptionHandler
import com.weldetec.purpleorder.data.remote.request.Main
import com.weldetec.purpleorder.data.remote.response.Coupon
import com.weldetec.purpleorder.data.remote.response.MainResult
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
import launcher.CoroutineLauncher
import logging.InternalLogger
import app.network.PurpleOrderApi
import scopes.ViewModelScopes
import app.session.AppState
import app.touch.ListItem

class MainViewModel(
    val user: AppState,
    val network: PurpleOrderApi,
) :
    BaseViewModel<MainView>() {

    var storeResult: StoreResult? = null

    val storeItems = MutableInitialLiveData<List<ListItem>>(emptyList())
    val couponItems = MutableInitialLiveData<List<ListItem>>(emptyList())

    val storeListType = MutableInitialLiveData(StoreListType.NEAR)
    val couponMenuType: MutableInitialLiveData<CouponMenuType> =
        MutableInitialLiveData(CouponMenuType.ALL)

    /**
     * Read by selectCouponMenu without a check, so calling it before this is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listCoupon: List<Coupon>

    val loading2 = MutableInitialLiveData(true)

    fun selectCouponMenu(type: CouponMenuType) {
        couponMenuType.k(type)
        // issue type 713001 marks coupons, 713002 marks gifts
        val list = when(type) {
            CouponMenuType.ALL -> listCoupon.map { CouponItem(it,errorEvents) }
            // Coupons with any other issue type show only under ALL.
            CouponMenuType.COUPON -> listCoupon.filter{it.couponIssueType == "713001"}.map { CouponItem(it,errorEvents) }
            CouponMenuType.GIFT -> listCoupon.filter{it.couponIssueType == "713002"}.map { CouponItem(it,errorEvents) }
        }
        couponItems.k(list)
    }

    val storeSelectType = MutableInitialLiveData(StoreSelectType.ORDER)
    val storeSearchKeyword = z_2<String>()


    val auroraVideoState =
        MutableInitialLiveData(AuroraVideoState.New)

    fun requestMain() {
        val scope = ViewModelScopes.scopeOf(this)
        AppUtils.attachScope(scope, this)
        CoroutineLauncher.launch(scope, NetworkExceptionHandler(this, false), {
            // Null when there is no member or no card number.
            val purpleCardNumber = user.member.d()?.purpleCardNumber
            val versionCheck = network.getVersion()
            // The version is checked first in the same coroutine, so the main request is sent only
            // after this call returns.
            AppUtils.handleVersionCheck(versionCheck,navigator,true,purpleCardNumber,null)
            val inputText: String = user.popInputText()
            // A blank input still sends inputText to Main, with the flag set to the "no" value.
            val hasInputText = AppUtils.toYesNo(inputText.isNotBlank())
            val main = Main(hasInputText,"2.0.52","210001",user.region,inputText)
            val response = network.getMain(main)
            val data = AppUtils.handleResultWithToast<MainResult>(response,this@MainViewModel)
            // A null result leaves the stored main result unchanged.
            data?.let { user.updateMainResult(it) }
        }, 2)
    }

    fun requestStore(type: StoreSelectType, callback: () -> Unit) {
        // Clears the keyword and resets the list to NEAR before loading, so the new list never
        // opens filtered by the previous search.
        storeSearchKeyword.k("")
        storeSelectType.k(type)
        storeListType.k(StoreListType.NEAR)
        val scope = ViewModelScopes.scopeOf(this)
        AppUtils.attachScope(scope, this)
        CoroutineLauncher.launch(scope, NetworkExceptionHandler(this, false), {
            val response = when (type) {
                StoreSelectType.ORDER -> network.getStoreList()
                StoreSelectType.WHOLE_CAKE -> network.getReserveStores(ReserveType.WHOLE_CAKE)
                StoreSelectType.YOGURT -> network.getReserveStores(ReserveType.YOGURT)
                StoreSelectType.AURORA -> network.getReserveStores(ReserveType.AURORA)
                StoreSelectType.QUESTION -> network.getStores()
            }
            val data = AppUtils.handleResultWithToast<StoreResult>(response, this@MainViewModel)
            // On a null result, storeResult and storeItems keep their previous values and the
            // callback is not run.
            data?.let {
                storeResult = it
                storeItems.k(it.storeList.map { store ->
                    StoreItem(type, store, navigator)
                })
                // Runs only after storeItems has been updated, so the callback sees the new list.
                callback()
            }
        }, 2)
    }

    fun selectStore(store: Store, type: StoreSelectType) {
        InternalLogger.log("SELECT store type: $type")
        when (type) {
            StoreSelectType.ORDER -> user.setStoreForSearch(store)
            StoreSelectType.WHOLE_CAKE -> user.setSelectedStore(store)
            StoreSelectType.YOGURT -> user.setStoreForPickup(store)
            StoreSelectType.AURORA -> user.setStoreForOrder(store)
            StoreSelectType.QUESTION -> user.setStoreDetail(store)
        }
    }
}
