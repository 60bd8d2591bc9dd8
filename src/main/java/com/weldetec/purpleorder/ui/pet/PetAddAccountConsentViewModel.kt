package com.weldetec.purpleorder.ui.pet

import androidx.lifecycle.MutableLiveData
import ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.network.PurpleOrderApi
import app.pet.flow.PetFinishView

/**
 * The fragment sets the screen title; this class adds only the terms text, `title`.
 */
@HiltViewModel
class PetAddAccountConsentViewModel @Inject constructor(
    val network: PurpleOrderApi
) : BaseViewModel<PetFinishView>() {
    // Observable fields
    @JvmField
    val title = MutableLiveData<String>()
}
