/*
 * Row for one store. In ORDER mode its selectable and open flags follow the store's distance and
 * open state; in any other mode both flags are true.
 */
package app.item

import androidx.databinding.BaseObservable
import app.common.AppUtils
import app.common.MutableInitialLiveData
import app.touch.ListItem
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Store
import com.weldetec.purpleorder.data.type.StoreSelectType
import ui.base.BaseNavigator

class StoreItem(
    selectType: StoreSelectType,
    @JvmField val store: Store,
    @JvmField val listener: BaseNavigator
) : BaseObservable(), ListItem {

    override val layoutId = R.layout.item_list_store
    override val spanCount = 0

    @JvmField val storeHolder = MutableInitialLiveData(store)
    @JvmField val isSelectedHolder = MutableInitialLiveData(false)
    @JvmField val isOpenHolder = MutableInitialLiveData(false)
    @JvmField val hoursText = MutableInitialLiveData("영업종료")

    init {
        val isOrderType = selectType == StoreSelectType.ORDER
        // ORDER mode needs isAtLeast3000 to be false for storeDistance and isOpen to be yes; and
        // evaluates both sides.
        isSelectedHolder.value =
            if (isOrderType) !AppUtils.isAtLeast3000(store.storeDistance) and AppUtils.isYes(store.isOpen) else true
        // This must be set before hoursText reads it with !!. A closed store shows 0930 and 2200
        // as 09:30 ~ 22:00, while an open one gets an empty string.
        isOpenHolder.value = if (isOrderType) AppUtils.isYes(store.isOpen) else true

        // Closed stores show their opening hours instead
        hoursText.value =
            if (!isOpenHolder.value!!)
                "${store.openTime.chunked(2).joinToString(":")} ~ ${store.closeTime.chunked(2).joinToString(":")}"
            else ""
    }

}
