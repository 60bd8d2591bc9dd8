/*
 * Holds the member screen's display state as LiveData: a title, a grade type starting at PINK and
 * the member grade. It keeps the API client but makes no calls itself.
 */
package com.weldetec.purpleorder.ui.members

import androidx.lifecycle.MutableLiveData
import app.callbacks.MemberView
import app.network.PurpleOrderApi
import com.weldetec.purpleorder.data.remote.response.MemberGrade
import com.weldetec.purpleorder.data.type.GradeType
import ui.base.BaseViewModel

class MemberViewModel(
    @JvmField val network: PurpleOrderApi
) : BaseViewModel<MemberView>() {

    @JvmField val title = MutableLiveData<String>()
    @JvmField val gradeType = MutableLiveData(GradeType.PINK)
    @JvmField val memberGrade = MutableLiveData<MemberGrade>()
}
