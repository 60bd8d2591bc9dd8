package com.weldetec.purpleorder.ui.members

import androidx.lifecycle.MutableLiveData
import app.callbacks.MemberEmailView
import app.common.MutableInitialLiveData
import app.network.PurpleOrderApi
import com.weldetec.purpleorder.data.type.EmailType
import ui.base.BaseViewModel

class MemberEmailViewModel(private val network: PurpleOrderApi) : BaseViewModel<MemberEmailView>() {
    val email = MutableLiveData<String>()
    val verifyCode = MutableLiveData<String>()
    val errorMessage = MutableLiveData<String>()

    /**
     * Every EmailType value is offered in declaration order, NONE included.
     */
    val emailDomains = MutableInitialLiveData(EmailType.entries.map { it.value })
    /**
     * The selection starts at NONE until a domain is picked.
     */
    val selectedEmailType = MutableInitialLiveData(EmailType.NONE)
}
