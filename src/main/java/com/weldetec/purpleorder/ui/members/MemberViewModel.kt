package com.weldetec.purpleorder.ui.members

import androidx.lifecycle.MutableLiveData
import app.callbacks.MemberView
import app.network.PurpleOrderApi
import com.weldetec.purpleorder.data.remote.response.MemberGrade
import com.weldetec.purpleorder.data.type.GradeType
import ui.base.BaseViewModel

class MemberViewModel(
    private val network: PurpleOrderApi
) : BaseViewModel<MemberView>() {

    val title = MutableLiveData<String>()
    /**
     * Reads PINK until a value is posted. title and memberGrade stay null until set.
     */
    val gradeType = MutableLiveData(GradeType.PINK)
    val memberGrade = MutableLiveData<MemberGrade>()
}
