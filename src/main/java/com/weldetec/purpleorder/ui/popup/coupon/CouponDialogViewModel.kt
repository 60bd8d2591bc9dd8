package com.weldetec.purpleorder.ui.popup.coupon

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ui.base.ExceptionLogger
import ui.base.NavigatorViewModel
import com.weldetec.purpleorder.data.remote.response.Coupon
import app.common.AppUtils
import app.common.MutableInitialLiveData
import app.coupon.popup.CouponDialogView
import kotlinx.coroutines.launch
import app.network.PurpleOrderApi
import app.common.AppUtils.getSuccessDataOrLog

class CouponDialogViewModel constructor(
    val network: PurpleOrderApi
) : NavigatorViewModel<CouponDialogView>() {

    @JvmField val couponData = MutableLiveData<Coupon?>()
    @JvmField val couponCaution = MutableLiveData<String?>()

    @JvmField val visibilityState = MutableInitialLiveData(false)
    @JvmField val isSendable = MutableLiveData<Boolean>()
    @JvmField val isExtendable = MutableLiveData<Boolean>()
    @JvmField val isOrderable = MutableLiveData<Boolean?>()

    @JvmField var selectedCoupon : Coupon? = null

    fun loadDetail(coupon: Coupon) {
        viewModelScope.launch(ExceptionLogger()) {
            val response = network.getCoupon(coupon.couponCode)
            // A null result means the request failed, and every field keeps its previous value.
            val data = response.getSuccessDataOrLog() as Coupon?
            data?.let {
                couponData.value = data
                // This rewrites the name on the same object that couponData now holds. Line breaks
                // in the coupon name become newlines.
                couponData.value?.apply { couponName = AppUtils.convertBrToNewline(data.couponName) }

                // Coupons of issue type 713002 can never be sent
                isSendable.value = (coupon.couponIssueType != "713002") && (data.isSend?.let { send -> AppUtils.isYes(send) } ?: false)
                isExtendable.value = AppUtils.isYes(data.isExtension)

                // Unlike isSendable, this stays null when isOrder is absent, so observers can tell
                // "unknown" apart from "no".
                isOrderable.value = data.isOrder?.let { order -> AppUtils.isYes(order) }

                couponCaution.value = AppUtils.parseHtml(data.couponCaution).toString()
            }
        }
    }

    fun toggleExpanded(){
        // The value starts false, so the first toggle expands the view.
        visibilityState.value = !visibilityState.value
        navigator?.showProgress()
    }

    /**
     * This only records the choice. It does not load details or change any displayed state.
     */
    fun setCoupon(coupon: Coupon?) { selectedCoupon = coupon }

}
