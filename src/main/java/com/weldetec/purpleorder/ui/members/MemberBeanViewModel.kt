/*
 * Holds the API and the live data for the bean screen. memberGrade starts with no value.
 * memberBeans starts as an empty list, so observers see empty rather than null before any load.
 */
package com.weldetec.purpleorder.ui.members

import androidx.lifecycle.MutableLiveData
import ui.base.BaseViewModel
import app.callbacks.MemberBeanView
import com.weldetec.purpleorder.data.remote.response.MemberGradeRecord
import app.common.MutableInitialLiveData
import javax.inject.Inject
import app.network.PurpleOrderApi
import app.touch.ListItem

class MemberBeanViewModel @Inject constructor(
    val network: PurpleOrderApi
) : BaseViewModel<MemberBeanView>() {

    @JvmField val memberGrade = MutableLiveData<MemberGradeRecord>()
    @JvmField val memberBeans = MutableInitialLiveData<List<ListItem>>(emptyList())
}
