/*
 * Hilt-injected view model that adds no state or behavior to BaseViewModel, typed to
 * BaseNavigator.
 */
package com.weldetec.purpleorder.ui.question

import ui.base.BaseNavigator
import ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class QuestionProductViewModel @Inject constructor() :
    BaseViewModel<BaseNavigator>()
