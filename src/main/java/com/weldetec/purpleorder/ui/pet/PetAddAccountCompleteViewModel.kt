/*
 * A view model with no state of its own, typed to the PetActionView navigator.
 */
package com.weldetec.purpleorder.ui.pet

import ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.pet.flow.PetActionView

@HiltViewModel
class PetAddAccountCompleteViewModel @Inject constructor() :
    BaseViewModel<PetActionView>()
