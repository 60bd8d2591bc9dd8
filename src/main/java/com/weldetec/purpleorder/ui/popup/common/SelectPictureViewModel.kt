/*
 * Carries only the navigator link, typed to SelectPictureDialogCallback, which SelectPictureDialog
 * sets on itself.
 */
package com.weldetec.purpleorder.ui.popup.common

import ui.base.NavigatorViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import navigator.SelectPictureDialogCallback
import javax.inject.Inject

@HiltViewModel
class SelectPictureViewModel @Inject constructor(

) : NavigatorViewModel<SelectPictureDialogCallback>()
