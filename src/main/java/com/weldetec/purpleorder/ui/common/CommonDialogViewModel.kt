package com.weldetec.purpleorder.ui.common

import androidx.lifecycle.MutableLiveData
import app.dialog.DialogActionListener
import ui.base.NavigatorViewModel
import app.common.MutableInitialLiveData

class CommonDialogViewModel : NavigatorViewModel<DialogActionListener>() {
    val titleLive = MutableLiveData<String>()
    val messageLive = MutableLiveData<String>()
    /**
     * The cancel button, loading state and extra row start as false. The string fields stay empty
     * until the dialog posts them.
     */
    val cancelableLive = MutableInitialLiveData(false)
    val loadingLive = MutableInitialLiveData(false)
    val extraVisibleLive = MutableInitialLiveData(false)
    val confirmTextLive = MutableLiveData<String>()
    val cancelTextLive = MutableLiveData<String>()
    val extraMessageLive = MutableLiveData<String>()
}
