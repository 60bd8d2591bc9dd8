/*
 * Holds the gift-add screen's state: the injected AppState and PurpleOrderApi, plus a nullable
 * code LiveData that the fragment fills from its arguments.
 */
package com.weldetec.purpleorder.ui.gift

import androidx.lifecycle.MutableLiveData
import ui.base.BaseViewModel
import app.gift.jobs.FinishableView
import javax.inject.Inject
import app.network.PurpleOrderApi
import app.session.AppState

class GiftAddViewModel @Inject constructor(
    @JvmField val user: AppState, val network: PurpleOrderApi
) : BaseViewModel<FinishableView>() {

    @JvmField val code = MutableLiveData<String?>()
}
