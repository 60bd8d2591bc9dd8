/*
 * Holds the email-change form state as LiveData, with no logic of its own.
 */
package com.weldetec.purpleorder.ui.members

import androidx.lifecycle.MutableLiveData
import app.callbacks.MemberEmailView
import app.common.MutableInitialLiveData
import app.network.PurpleOrderApi
import com.weldetec.purpleorder.data.type.EmailType
import ui.base.BaseViewModel

class MemberEmailViewModel(val network: PurpleOrderApi) : BaseViewModel<MemberEmailView>() {
    @JvmField val email = MutableLiveData<String>()
    @JvmField val verifyCode = MutableLiveData<String>()
    @JvmField val errorMessage = MutableLiveData<String>()

    /**
     * Domain options are the value of every EmailType entry in declaration order, and the
     * selection starts at EmailType.NONE.
     */
    @JvmField val emailDomains = MutableInitialLiveData(EmailType.entries.map { it.value })
    @JvmField val selectedEmailType = MutableInitialLiveData(EmailType.NONE)
}
