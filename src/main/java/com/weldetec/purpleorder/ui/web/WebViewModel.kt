package com.weldetec.purpleorder.ui.web

import ui.base.BaseViewModel
import app.common.MutableInitialLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import network.NetworkApi
import app.session.AppState
import web.WebActionListener
import javax.inject.Inject

@HiltViewModel
class WebViewModel @Inject constructor(val user: AppState, val network: NetworkApi) : BaseViewModel<WebActionListener>() {
    val cashbackVisible = MutableInitialLiveData(false)
}
