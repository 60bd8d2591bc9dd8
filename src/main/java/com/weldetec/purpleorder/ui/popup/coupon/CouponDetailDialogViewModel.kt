/*
 * Holds the LiveData that the coupon detail dialog binds to. loadDetail posts the coupon, the type
 * derived from its recordType and a gift flag. It also rewrites couponCaution in place through
 * convertBrToNewline, then fetches the coupon-gift terms on viewModelScope and posts their text to
 * terms.
 */
package com.weldetec.purpleorder.ui.popup.coupon

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.PurpleOrderApi
import com.weldetec.purpleorder.data.remote.response.Coupon
import com.weldetec.purpleorder.data.remote.response.Terms
import com.weldetec.purpleorder.data.type.CouponRecordType
import com.weldetec.purpleorder.data.type.TermsType
import kotlinx.coroutines.launch
import app.coupon.popup.Dismissible
import app.common.AppUtils.convertBrToNewline
import app.common.AppUtils
import app.common.MutableInitialLiveData
import ui.base.NavigatorViewModel

class CouponDetailDialogViewModel(
    private val network: PurpleOrderApi
) : NavigatorViewModel<Dismissible>() {

    @JvmField val coupon = MutableLiveData<Coupon>()

    val terms = MutableLiveData<String>()

    init {
        // created but not kept
        MutableInitialLiveData(false)
    }

    @JvmField val recordType = MutableLiveData<CouponRecordType?>()

    val isGift = MutableInitialLiveData(false)

    fun loadDetail(code: Coupon) {
        coupon.postValue(code)
        recordType.postValue(CouponRecordType.toType(code.recordType))
        isGift.postValue(CouponRecordType.isGift(code.recordType))

        // This mutates the same Coupon instance just handed to postValue, so observers of coupon
        // receive the converted caution too.
        code.couponCaution?.let { caution ->
            code.couponCaution = caution.convertBrToNewline()
        }

        // viewModelScope cancels this request when the view model is cleared, and terms then stays
        // unposted.
        viewModelScope.launch {
            val response = network.getTermsDetail(TermsType.COUPON_GIFT.code)
            // A response without data gives a null body, so parseHtmlToText receives null.
            val body: Terms? = AppUtils.apiDataOrNull(response)
            this@CouponDetailDialogViewModel.terms.postValue(AppUtils.toText(body?.terms))
        }
    }
}
