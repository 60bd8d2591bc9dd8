/*
 * Holds the spinner dialog's rows, which start empty until the dialog posts its items.
 */
package com.weldetec.purpleorder.ui.popup.common

import app.common.MutableInitialLiveData
import app.touch.ListItem
import ui.base.NavigatorViewModel

class SpinnerDialogViewModel : NavigatorViewModel<Any>() {

    @JvmField val items = MutableInitialLiveData<List<ListItem>>(emptyList())
}
