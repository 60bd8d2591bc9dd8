/*
 * Holds three string LiveData fields that start without a value, and nothing in this class assigns
 * them.
 */
package com.weldetec.purpleorder.ui.crew

import androidx.lifecycle.MutableLiveData
import ui.base.BaseNavigator
import ui.base.BaseViewModel

internal class CrewViewModel : BaseViewModel<BaseNavigator>() {

    val title = MutableLiveData<String>()
    val subtitle = MutableLiveData<String>()
    val errorMessage = MutableLiveData<String>()

}
