/*
 * List item for one prepaid-add type tab, bound to item_prepaid_add_type. Each item keeps its own
 * type and shares the selectType LiveData with its sibling tabs.
 */
package app.item

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import app.common.MutableInitialLiveData
import app.touch.ListItem
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.type.PrepaidAddType

class PrepaidAddTypeItem(
    @JvmField val tabType: PrepaidAddType,
    @JvmField val selectType: MutableLiveData<PrepaidAddType>
): BaseObservable(), ListItem {
    override val layoutId = R.layout.item_prepaid_add_type

    override val viewType: Int
        get() = 0

    val tabTypeData = MutableInitialLiveData(tabType)

    /**
     * Evaluated once at construction: true only if selectType already holds this tab's type, so a
     * null value gives false.
     */
    val selected = MutableInitialLiveData(selectType.value == tabType)
}
