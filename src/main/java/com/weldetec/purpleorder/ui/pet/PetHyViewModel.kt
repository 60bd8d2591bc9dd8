/*
 * State for the pet screen: a formatted title and balance, a selected position starting at 0, and
 * a list of cashbacks filled in later.
 */
package com.weldetec.purpleorder.ui.pet

import androidx.lifecycle.MutableLiveData
import ui.base.BaseViewModel
import com.weldetec.purpleorder.data.remote.response.PetCashback
import app.common.AppUtils
import flow.PetHyNavigator
import app.network.PurpleOrderApi

class PetHyViewModel(val network: PurpleOrderApi) : BaseViewModel<PetHyNavigator>() {

    // Fields, as the Java binding reads them.
    @JvmField
    val title = MutableLiveData(AppUtils.formatRefundMonth(null))
    @JvmField
    val pointBalance = MutableLiveData(AppUtils.formatWonIfNotBlank("0"))

    @JvmField
    var position: Int = 0

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var cashbacks: List<PetCashback>
}
