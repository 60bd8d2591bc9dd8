package com.weldetec.purpleorder.ui.pet

import androidx.lifecycle.MutableLiveData
import ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import network.DataManager
import petflow.PetAddAccountConsentNavigator

/**
 * The fragment sets the title; this class adds only the contents field.
 */
@HiltViewModel
class PetAddAccountConsentViewModel @Inject constructor(
    val network: DataManager
) : BaseViewModel<PetAddAccountConsentNavigator>() {
    // Observable fields
    val contents = MutableLiveData<String>()
}
