/*
 * View model for the prepaid caution screen, holding the API client and the notice text the
 * fragment observes.
 */
package com.weldetec.purpleorder.ui.prepaid

import androidx.lifecycle.MutableLiveData
import ui.base.BaseViewModel
import app.network.PurpleOrderApi
import app.prepaid.PrepaidFinishView

class PrepaidAddCautionViewModel(val network: PurpleOrderApi) :
    BaseViewModel<PrepaidFinishView>() {

    @JvmField val noticeTitle = MutableLiveData<String>()

}
