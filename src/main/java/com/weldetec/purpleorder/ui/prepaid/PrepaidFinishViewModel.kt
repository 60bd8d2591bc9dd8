/*
 * Holds the finish screen's state as LiveData: the passed PrepaidResult and the message text that
 * PrepaidFinishFragment picks.
 */
package com.weldetec.purpleorder.ui.prepaid

import androidx.lifecycle.MutableLiveData
import ui.base.BaseViewModel
import com.weldetec.purpleorder.data.remote.response.PrepaidResult
import app.prepaid.PrepaidNoticeView

class PrepaidFinishViewModel : BaseViewModel<PrepaidNoticeView>() {
    @JvmField val prepaidResult = MutableLiveData<PrepaidResult>()
    @JvmField val messageText = MutableLiveData<String>()
}
