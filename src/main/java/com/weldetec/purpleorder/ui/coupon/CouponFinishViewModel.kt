package com.weldetec.purpleorder.ui.coupon

import app.touch.ListItem
import androidx.lifecycle.MutableLiveData
import ui.base.BaseViewModel
import com.weldetec.purpleorder.data.remote.response.Coupon
import com.weldetec.purpleorder.data.type.GiftShareType
import dagger.hilt.android.lifecycle.HiltViewModel
import app.item.CouponItem
import javax.inject.Inject
import app.coupon.actions.CouponFinishView
import app.network.PurpleOrderApi

@HiltViewModel
class CouponFinishViewModel @Inject constructor(
    val network: PurpleOrderApi
): BaseViewModel<CouponFinishView>() {

    // 상품권 변수들
    lateinit var coupon: Coupon

    // 상품권 데이터
    @JvmField val couponItems = MutableLiveData<List<ListItem?>>()
    @JvmField val giftShareText = MutableLiveData<String>()

    fun bindingCoupon(coupon: Coupon) {
        this.coupon = coupon
        // The list always holds exactly one item, which shares errorEvents with this model.
        couponItems.value = listOf(CouponItem(coupon, errorEvents))
    }

    fun bindingGiftShareType(type: GiftShareType) {
        // The when is exhaustive, so a new GiftShareType constant will not compile until it gets a
        // text here.
        giftShareText.value =
            when (type) {
                GiftShareType.MMS -> "문자메시지로"
                GiftShareType.LINE -> "라인으로"
                GiftShareType.KA_KAO -> "카카오톡으로"
            }
    }

}
