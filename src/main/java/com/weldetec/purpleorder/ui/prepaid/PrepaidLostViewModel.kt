package com.weldetec.purpleorder.ui.prepaid

import androidx.lifecycle.MutableLiveData
import app.network.PurpleOrderApi
import ui.base.BaseViewModel
import com.weldetec.purpleorder.data.remote.response.PrepaidCard
import app.common.MutableInitialLiveData
import app.prepaid.PrepaidLostView

/**
 * Holds the card being reported; the fragment fills card from its arguments, and isLost starts
 * false.
 */
class PrepaidLostViewModel(val network: PurpleOrderApi): BaseViewModel<PrepaidLostView>() {
    @JvmField val isLost = MutableInitialLiveData(false)
    @JvmField val card = MutableLiveData<PrepaidCard>()
}
