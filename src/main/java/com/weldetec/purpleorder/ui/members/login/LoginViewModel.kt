/*
 * Holds the login form's input state and stores a loaded member into the app session.
 */
package com.weldetec.purpleorder.ui.members.login

import androidx.lifecycle.MutableLiveData
import ui.base.BaseViewModel
import com.weldetec.purpleorder.data.remote.response.Member
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.members.login.LoginView
import app.network.PurpleOrderApi
import app.session.AppState

@HiltViewModel
class LoginViewModel @Inject constructor(
    @JvmField val userRepository: AppState,
    @JvmField val repository: PurpleOrderApi
) : BaseViewModel<LoginView>() {

    @JvmField val idInput = MutableLiveData("")
    @JvmField val passwordInput = MutableLiveData("")
    /**
     * Read once from the saved session when the view model is built.
     */
    @JvmField val autoLoginEnabled = MutableLiveData(userRepository.hasSavedSession())

    companion object {
        // Stores the member before hiding the loading UI. With no navigator set, only the member
        // is stored.
        fun LoginViewModel.onMemberLoaded(member: Member) {
            userRepository.setMember(member)
            navigator?.hideLoading()
        }
    }
}
