/*
 * Holds the session state it is given and exposes an observable list of promotion items, alongside
 * a private observable counter that starts at zero.
 */
package com.weldetec.purpleorder.ui.notice

import androidx.lifecycle.MutableLiveData
import ui.base.BaseViewModel
import app.common.MutableInitialLiveData
import app.touch.ListItem
import promotion.PromotionNavigator
import app.session.AppState

class PromotionViewModel(@JvmField val user: AppState) : BaseViewModel<PromotionNavigator>() {

    val promotions = MutableLiveData<List<ListItem>>()
    private val limit = MutableInitialLiveData(0)

}
