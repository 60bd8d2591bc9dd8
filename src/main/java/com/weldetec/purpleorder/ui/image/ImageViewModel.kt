/*
 * Declares no members; setNavigator and toastMessages come from BaseViewModel typed to
 * BaseNavigator.
 */
package com.weldetec.purpleorder.ui.image

import ui.base.BaseNavigator
import ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ImageViewModel @Inject constructor() : BaseViewModel<BaseNavigator>() {

}
