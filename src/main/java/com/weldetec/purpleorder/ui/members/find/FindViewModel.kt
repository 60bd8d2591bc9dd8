package com.weldetec.purpleorder.ui.members.find

import androidx.lifecycle.MutableLiveData
import ui.base.BaseViewModel
import com.weldetec.purpleorder.data.remote.response.Certification
import com.weldetec.purpleorder.data.type.FindViewType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.member.FindView
import app.network.PurpleOrderApi
import app.session.AppState

/**
 * Holds the find screen state. FindFragment fills viewTypeLiveData and certificationLiveData from
 * its arguments.
 */
@HiltViewModel
class FindViewModel @Inject constructor(val user: AppState,
    val network: PurpleOrderApi) :
    BaseViewModel<FindView>() {

    val viewTypeLiveData = MutableLiveData<FindViewType>()
    val idText: MutableLiveData<String> = MutableLiveData()
    val passText: MutableLiveData<String> = MutableLiveData()
    val nameText: MutableLiveData<String> = MutableLiveData()
    val phoneText: MutableLiveData<String> = MutableLiveData()
    val emailText: MutableLiveData<String> = MutableLiveData()
    /**
     * Stays null when "data" is missing or is not a Certification.
     */
    val certificationLiveData: MutableLiveData<Certification> = MutableLiveData()

}
