/*
 * Holds the state of the find screen in public LiveData fields that FindFragment reads and writes
 * directly. The injected AppState and PurpleOrderApi instances are exposed as @JvmField fields.
 */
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

@HiltViewModel
class FindViewModel @Inject constructor(@JvmField val userRepository: AppState,
    @JvmField val networkRepository: PurpleOrderApi) :
    BaseViewModel<FindView>() {

    /**
     * Set from the "type" argument, and later set to FIND_PASS_COMPLETE by onFindPassVerified.
     */
    @JvmField val viewTypeLiveData = MutableLiveData<FindViewType>()
    @JvmField val idText: MutableLiveData<String> = MutableLiveData()
    @JvmField val passText: MutableLiveData<String> = MutableLiveData()
    @JvmField val nameText: MutableLiveData<String> = MutableLiveData()
    @JvmField val phoneText: MutableLiveData<String> = MutableLiveData()
    @JvmField val emailText: MutableLiveData<String> = MutableLiveData()
    /**
     * Filled from the "data" argument just before the loader is launched with the same object.
     */
    @JvmField val certificationLiveData: MutableLiveData<Certification> = MutableLiveData()

}
