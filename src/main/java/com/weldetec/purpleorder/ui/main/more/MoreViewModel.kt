/*
 * Gives the more screen the session's login status and current member as LiveData, both taken once
 * from the injected AppState at construction.
 */
package com.weldetec.purpleorder.ui.main.more

import androidx.lifecycle.LiveData
import app.session.AppState
import com.weldetec.purpleorder.data.remote.response.Member
import dagger.hilt.android.lifecycle.HiltViewModel
import home.HomeView
import javax.inject.Inject
import ui.base.BaseViewModel

@HiltViewModel
class MoreViewModel @Inject constructor(
    val user: AppState
) : BaseViewModel<HomeView>() {

    @JvmField val isLoggedIn = user.getRegularStatusLiveData()

    @JvmField val member: LiveData<Member?> = user.getMemberLiveData()
}
