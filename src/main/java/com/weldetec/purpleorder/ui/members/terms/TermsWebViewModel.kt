/*
 * Holds the PurpleOrderApi and the navigator that the terms fragment sets.
 */
package com.weldetec.purpleorder.ui.members.terms

import app.network.PurpleOrderApi
import ui.base.BaseViewModel
import javax.inject.Inject
import ui.terms.TermsWebNavigator

class TermsWebViewModel @Inject constructor(
    val network: PurpleOrderApi,
) : BaseViewModel<TermsWebNavigator>()
