/*
 * Fetches the coupon list once and shows it filtered by a menu type: all entries, only coupons, or
 * only gifts. loadCoupon keeps the raw list in coupons and then reapplies the current menuType.
 * filterCoupons rebuilds couponItems from that stored list on every call.
 */
package com.weldetec.purpleorder.ui.coupon

import app.coupon.actions.CouponListView
import app.touch.ListItem
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ui.base.BaseViewModel
import ui.base.NetworkExceptionHandler
import com.weldetec.purpleorder.data.remote.response.Coupon
import com.weldetec.purpleorder.data.type.CouponMenuType
import app.common.AppUtils
import app.common.AppUtils.handleResultWithToast
import app.common.MutableInitialLiveData
import app.item.CouponItem
import kotlinx.coroutines.launch
import app.network.PurpleOrderApi

class CouponViewModel(
    private val network: PurpleOrderApi
) : BaseViewModel<CouponListView>() {

    val coupons = MutableLiveData<List<Coupon>>()
    @JvmField val menuType: MutableInitialLiveData<CouponMenuType> = MutableInitialLiveData(CouponMenuType.ALL)
    val couponItems = MutableLiveData<List<ListItem>>()

    fun loadCoupon() {
        AppUtils.startLoading(viewModelScope, this)
        viewModelScope.launch(NetworkExceptionHandler(this, false)) {
            network.getCoupons().handleResultWithToast(this@CouponViewModel)?.let {
                // This is set synchronously, before filterCoupons runs below, so the filter reads
                // the new list rather than a stale or missing one.
                coupons.value = it.couponList
                couponItems.postValue(it.couponList.map { coupon ->
                    CouponItem(coupon, errorEvents)
                })
                // postValue delivers only the latest pending value, so the filtered list replaces
                // the full list posted just above before observers see it.
                filterCoupons(menuType.value)
            }
        }
    }

    fun filterCoupons(type: CouponMenuType) {
        menuType.postValue(type)
        // If nothing has loaded yet, only the menu type is updated, and loadCoupon applies it once
        // data arrives.
        coupons.value?.let {
            // Issue type "713001" marks coupons, "713002" marks gifts
            val filtered = when (type) {
                // For issue types 713001, 713002 and 713001, COUPON yields two items, GIFT one and
                // ALL three, and each call builds new CouponItem objects.
                CouponMenuType.COUPON -> {
                    it.filter { coupon ->
                        coupon.couponIssueType == "713001"
                    }.map { coupon ->
                        CouponItem(coupon, errorEvents)
                    }
                }
                CouponMenuType.GIFT -> {
                    it.filter { coupon ->
                        coupon.couponIssueType == "713002"
                    }.map { coupon ->
                        CouponItem(coupon, errorEvents)
                    }
                }
                CouponMenuType.ALL -> {
                    it.map { coupon ->
                        CouponItem(coupon, errorEvents)
                    }
                }
            }
            couponItems.postValue(filtered)
        }
    }

}
