package com.weldetec.purpleorder.ui.popup.card

import androidx.lifecycle.MutableLiveData
import ui.base.NavigatorViewModel
import navigator.CloseableState

class PrepaidLostDialogViewModel : NavigatorViewModel<CloseableState?>() {

	/**
	 * Starts null until input arrives; confirm treats null the same as blank.
	 */
	val message = MutableLiveData<String>()
}
