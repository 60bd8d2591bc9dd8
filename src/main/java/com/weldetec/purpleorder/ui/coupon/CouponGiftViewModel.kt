/*
 * Holds the gift screen's state as LiveData that the fragment and its list item read and write. It
 * loads the coupon gift terms as soon as the view model is created.
 */
package com.weldetec.purpleorder.ui.coupon

import app.coupon.actions.CouponGiftView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ui.base.BaseViewModel
import ui.base.NetworkExceptionHandler
import com.weldetec.purpleorder.data.remote.response.Coupon
import com.weldetec.purpleorder.data.remote.response.Terms
import com.weldetec.purpleorder.data.type.GiftShareType
import com.weldetec.purpleorder.data.type.TermsType
import app.common.AppUtils
import app.common.MutableInitialLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.core.text.HtmlCompat
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.touch.ListItem
import app.network.PurpleOrderApi

@HiltViewModel
class CouponGiftViewModel @Inject constructor(
    val network: PurpleOrderApi,
) : BaseViewModel<CouponGiftView>() {

    @JvmField
    val shareType = MutableInitialLiveData(GiftShareType.KA_KAO)

    @JvmField
    var coupon: Coupon? = null

    @JvmField
    val termsText = MutableLiveData<String>()
    @JvmField
    val giftItems = MutableLiveData<List<ListItem>>()

    /** Sender name and phone typed for an MMS gift. */
    @JvmField
    val sendResult = MutableLiveData<String>()
    @JvmField
    val loadError = MutableLiveData<String>()

    init {
        // Runs once per view model instance, so a configuration change does not load the terms
        // again. The terms HTML is flattened to plain text in legacy mode, which drops the markup
        // before it reaches termsText.
        viewModelScope.launch(NetworkExceptionHandler(this, false)) {
            val response = network.getTermsForPolicy(TermsType.COUPON_GIFT.code)
            val model = AppUtils.getSuccessDataOrLog(response) as Terms?
            termsText.value = HtmlCompat.fromHtml(model!!.terms, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
        }
    }
}
