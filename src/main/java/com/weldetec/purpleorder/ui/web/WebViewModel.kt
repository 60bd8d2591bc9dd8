/*
 * Holds the injected session state and API client for WebFragment, plus cashbackVisible, which
 * starts false.
 */
package com.weldetec.purpleorder.ui.web

import ui.base.BaseViewModel
import app.common.MutableInitialLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import app.network.PurpleOrderApi
import app.session.AppState
import web.WebActionListener
import javax.inject.Inject

@HiltViewModel
class WebViewModel @Inject constructor(val user: AppState, val network: PurpleOrderApi) : BaseViewModel<WebActionListener>() {
    val cashbackVisible = MutableInitialLiveData(false)
}
