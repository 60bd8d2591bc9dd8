/*
 * Holds the guide screen's state: gradeType, which starts at PINK, and one list of MemberGuideItem
 * rows per grade, each built from that grade's MemberGuide data.
 */
package com.weldetec.purpleorder.ui.members

import androidx.lifecycle.viewModelScope
import app.common.MutableInitialLiveData
import app.item.MemberGuideItem
import app.touch.ListItem
import com.weldetec.purpleorder.data.type.GradeType
import com.weldetec.purpleorder.data.type.MemberGuide
import ui.base.BaseNavigator
import ui.base.BaseViewModel
import kotlinx.coroutines.launch

class MemberGuideViewModel : BaseViewModel<BaseNavigator>() {

    @JvmField val gradeType = MutableInitialLiveData(GradeType.PINK)
    @JvmField val pinkGuides = MutableInitialLiveData(emptyList<ListItem>())
    @JvmField val goldGuides = MutableInitialLiveData(emptyList<ListItem>())
    @JvmField val vipGuides = MutableInitialLiveData(emptyList<ListItem>())

    init {
        // postValue delivers on the main thread later, so observers first see the empty lists and
        // then the filled ones; each data element becomes one row.
        viewModelScope.launch {
            pinkGuides.postValue(MemberGuide.PINK.data.toList().map { MemberGuideItem(it) })
            goldGuides.postValue(MemberGuide.GOLD.data.toList().map { MemberGuideItem(it) })
            vipGuides.postValue(MemberGuide.VIP.data.toList().map { MemberGuideItem(it) })
        }
    }
}
