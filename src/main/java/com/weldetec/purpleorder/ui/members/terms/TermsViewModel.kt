package com.weldetec.purpleorder.ui.members.terms

import androidx.lifecycle.MutableLiveData
import ui.base.BaseViewModel
import com.weldetec.purpleorder.data.type.TermsMoveType
import com.weldetec.purpleorder.data.type.TermsType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import logging.Logger
import app.network.PurpleOrderApi
import app.session.AppState
import ui.terms.TermsNavigator

@HiltViewModel
class TermsViewModel @Inject constructor(
        private val user: AppState,
        private val network: PurpleOrderApi
) : BaseViewModel<TermsNavigator>() {

    val serviceAgreed = MutableLiveData(false)
    val memberCardAgreed = MutableLiveData(false)
    val privacyAgreed = MutableLiveData(false)
    val locationAgreed = MutableLiveData(false)
    val marketingAgreed = MutableLiveData(false)
    val smsAgreed = MutableLiveData(false)
    val emailAgreed = MutableLiveData(false)
    val pushAgreed = MutableLiveData(false)
    val thirdPartyAgreed = MutableLiveData(false)
    /**
     * Has no initial value, so it stays null until TermsFragment copies in a TermsMoveType from
     * its arguments.
     */
    val termsMoveType = MutableLiveData<TermsMoveType>()

    fun onTermsClicked(type: TermsType) {
        // Navigation runs before the type check, so an unsupported type still opens the terms
        // screen before the throw.
        getNavigator()?.showTerms(type)
        when(type) {
            // Only these four types pass. Any other TermsType throws a RuntimeException to the
            // caller.
            TermsType.SERVICE, TermsType.MEMBERS_CARD, TermsType.PRIVATE, TermsType.LOCATION -> {
                Logger.log("onTerms Type >> ${type.name}")
            }
            else -> {
                throw RuntimeException("not defined to type")
            }
        }
    }
}
