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
import html.HtmlParser
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.touch.ListItem
import network.PurpleOrderNetwork

@HiltViewModel
class CouponGiftViewModel @Inject constructor(
    private val network: PurpleOrderNetwork,
) : BaseViewModel<CouponGiftView>() {

    /**
     * Kakao is the share type until changed.
     */
    val shareType = MutableInitialLiveData(GiftShareType.KA_KAO)

    /**
     * Set by the fragment from its arguments. It stays null if no Coupon was passed.
     */
    var data: Coupon? = null

    val termsText = MutableLiveData<String>()
    val items = MutableLiveData<List<ListItem>>()
    val sendSuccess = MutableLiveData<String>()
    val error = MutableLiveData<String>()

    /**
     * Terms are fetched once per ViewModel, so they are not reloaded when the fragment is
     * recreated. The HTML is reduced to plain text for termsText.
     */
    init {
        viewModelScope.launch(NetworkExceptionHandler(this, false)) {
            val response = network.getTermsForPolicy(TermsType.COUPON_GIFT.code)
            val model = AppUtils.getSuccessDataOrLog(response) as Terms?
            termsText.value = HtmlParser.fromHtml(model!!.terms).toString()
        }
    }
}
