package com.weldetec.purpleorder.ui.popup.common

import androidx.lifecycle.MutableLiveData
import ui.base.NavigatorViewModel
import navigator.CloseableState

class BarcodeDialogViewModel : NavigatorViewModel<CloseableState?>() {

	val amountText = MutableLiveData<String>()
	/**
	 * Starts empty, while amountText stays null until setupListeners fills both.
	 */
	val cardNumber = MutableLiveData("")
}
