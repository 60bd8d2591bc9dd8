/*
 * Adds nothing beyond a navigator typed to StoreSelectCallback.
 */
package com.weldetec.purpleorder.ui.popup.store

import ui.base.NavigatorViewModel
import store.StoreSelectCallback

class BottomSelectStoreDialogViewModel : NavigatorViewModel<StoreSelectCallback>()
