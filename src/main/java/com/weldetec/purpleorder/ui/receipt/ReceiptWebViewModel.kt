package com.weldetec.purpleorder.ui.receipt

import ui.base.BaseViewModel
import ui.base.BaseNavigator
import dagger.hilt.android.lifecycle.HiltViewModel
import app.session.AppState
import javax.inject.Inject

/**
 * e-Receipt 뷰모델
 */
@HiltViewModel
class ReceiptWebViewModel @Inject constructor(val user: AppState) : BaseViewModel<BaseNavigator>() {

}
