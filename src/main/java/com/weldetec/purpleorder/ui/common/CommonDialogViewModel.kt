/*
 * Holds the dialog's display state as LiveData, which CommonDialog fills in setupListeners. The
 * flags start as false, while the text fields start unset until a value is posted.
 */
package com.weldetec.purpleorder.ui.common

import androidx.lifecycle.MutableLiveData
import app.dialog.DialogActionListener
import ui.base.NavigatorViewModel
import app.common.MutableInitialLiveData

class CommonDialogViewModel : NavigatorViewModel<DialogActionListener>() {
    val title = MutableLiveData<String>()
    val message = MutableLiveData<String>()
    val cancelable = MutableInitialLiveData(false)
    val loading = MutableInitialLiveData(false)
    val extraVisible = MutableInitialLiveData(false)
    val confirmText = MutableLiveData<String>()
    val cancelText = MutableLiveData<String>()
    val extraMessage = MutableLiveData<String>()
}
