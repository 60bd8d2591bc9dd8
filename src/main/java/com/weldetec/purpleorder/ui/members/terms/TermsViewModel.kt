/*
 * Holds one LiveData flag per agreement, each starting false, plus the move type set by
 * TermsFragment, and routes term clicks to the navigator.
 */
package com.weldetec.purpleorder.ui.members.terms

import androidx.lifecycle.MutableLiveData
import ui.base.BaseViewModel
import com.weldetec.purpleorder.data.type.TermsMoveType
import com.weldetec.purpleorder.data.type.TermsType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import logging.InternalLogger
import app.network.PurpleOrderApi
import app.session.AppState
import ui.terms.TermsNavigator

@HiltViewModel
class TermsViewModel @Inject constructor(
        @JvmField val userRepository: AppState,
        @JvmField val networkRepository: PurpleOrderApi
) : BaseViewModel<TermsNavigator>() {

    @JvmField val serviceAgreed = MutableLiveData(false)
    @JvmField val memberCardAgreed = MutableLiveData(false)
    @JvmField val privacyAgreed = MutableLiveData(false)
    @JvmField val locationAgreed = MutableLiveData(false)
    @JvmField val marketingAgreed = MutableLiveData(false)
    @JvmField val smsAgreed = MutableLiveData(false)
    @JvmField val emailAgreed = MutableLiveData(false)
    @JvmField val pushAgreed = MutableLiveData(false)
    @JvmField val thirdPartyAgreed = MutableLiveData(false)
    /**
     * Has no value until TermsFragment finds a TermsMoveType in its arguments.
     */
    @JvmField val termsMoveType = MutableLiveData<TermsMoveType>()

    /**
     * With no navigator set, nothing opens, but the type is still checked and logged.
     */
    fun onTermsClicked(type: TermsType) {
        navigator?.showTerms(type)
        // Only SERVICE, MEMBERS_CARD, PRIVATE and LOCATION are logged. Any other type throws a
        // RuntimeException after showTerms has already been called with it.
        when(type) {
            TermsType.SERVICE, TermsType.MEMBERS_CARD, TermsType.PRIVATE, TermsType.LOCATION -> {
                InternalLogger.log("onTerms Type >> ${type.name}")
            }
            else -> {
                throw RuntimeException("not defined to type")
            }
        }
    }
}
