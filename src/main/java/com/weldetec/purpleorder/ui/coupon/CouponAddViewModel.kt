/*
 * View model for the add-coupon screen. It gets the app state and the API client through Hilt.
 */
package com.weldetec.purpleorder.ui.coupon

import androidx.lifecycle.MutableLiveData
import app.coupon.actions.CouponAddView
import app.network.PurpleOrderApi
import app.session.AppState
import ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CouponAddViewModel @Inject constructor(
    @JvmField val userRepository: AppState,
    val network: PurpleOrderApi
) : BaseViewModel<CouponAddView>() {
    /**
     * Filled from the fragment's "code" argument when that key is present.
     */
    @JvmField val couponCodeLive = MutableLiveData<String>()
}
