/*
 * Binds one PrepaidCard as a row in a prepaid selection list, exposing the card both directly and
 * through prepaidHolder, along with the caller's event LiveData, which may be null.
 */
package app.item

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import app.common.MoveEvent
import app.common.MutableInitialLiveData
import app.touch.ListItem
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.PrepaidCard

class PrepaidSelectItem(@JvmField val prepaid: PrepaidCard, @JvmField val event: MutableLiveData<MoveEvent>?) : BaseObservable(), ListItem {
    override val layoutId: Int = R.layout.item_order_prepaid_select
    override val itemType: Int
        get() = 0

    @JvmField val prepaidHolder = MutableInitialLiveData(prepaid)
}
