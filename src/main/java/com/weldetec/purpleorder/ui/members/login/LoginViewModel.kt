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
    private val user: AppState,
    private val network: PurpleOrderApi
) : BaseViewModel<LoginView>() {

    val idInput = MutableLiveData("")
    val passwordInput = MutableLiveData("")
    /**
     * Read once when the view model is built and not re-read later.
     */
    val autoLoginEnabled = MutableLiveData(user.hasSavedSession())

    companion object {
        fun LoginViewModel.onMemberLoaded(member: Member) {
            // The member is stored first, so it is in AppState before the navigator is told; with
            // no navigator, only the store happens.
            user.setMember(member)
            getNavigator()?.hideLoading()
        }
    }
}
