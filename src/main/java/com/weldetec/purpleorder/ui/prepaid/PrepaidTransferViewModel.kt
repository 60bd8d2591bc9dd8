package com.weldetec.purpleorder.ui.prepaid

import app.touch.ListItem
import androidx.lifecycle.MutableLiveData
import ui.base.BaseViewModel
import com.weldetec.purpleorder.data.remote.response.PrepaidCard
import app.common.MutableInitialLiveData
import javax.inject.Inject
import app.network.PurpleOrderApi
import app.prepaid.PrepaidRequestView

class PrepaidTransferViewModel @Inject constructor(
    val network: PurpleOrderApi
) : BaseViewModel<PrepaidRequestView>() {
    /**
     * Both cards start without a value. The fragment treats a missing card or balance as 0 when
     * summing.
     */
    @JvmField val prepaidCard = MutableLiveData<PrepaidCard>()
    @JvmField val transferCard = MutableLiveData<PrepaidCard>()
    /**
     * Starts at "0" so the total shows zero before any card is selected.
     */
    val balanceText = MutableInitialLiveData("0")
    @JvmField val cardList = MutableLiveData<List<ListItem>>()
}
