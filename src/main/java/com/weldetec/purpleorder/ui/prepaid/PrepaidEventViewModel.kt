/*
 * Holds only the prepaid card handed over by PrepaidEventFragment.
 */
package com.weldetec.purpleorder.ui.prepaid

import androidx.lifecycle.MutableLiveData
import com.weldetec.purpleorder.data.remote.response.PrepaidCard
import javax.inject.Inject
import ui.base.BaseNavigator
import ui.base.BaseViewModel

class PrepaidEventViewModel @Inject constructor(
) : BaseViewModel<BaseNavigator>() {

    /**
     * Stays null until the fragment finds a PrepaidCard argument.
     */
    @JvmField val prepaidCard = MutableLiveData<PrepaidCard?>()
}
