/*
 * Holds the barcode label and number text that BarcodeDialog fills in setupListeners.
 */
package com.weldetec.purpleorder.ui.popup.common

import androidx.lifecycle.MutableLiveData
import ui.base.NavigatorViewModel
import navigator.CloseableState

class BarcodeDialogViewModel : NavigatorViewModel<CloseableState?>() {

	@JvmField val amountText = MutableLiveData<String>()
	@JvmField val cardNumber = MutableLiveData("")
}
