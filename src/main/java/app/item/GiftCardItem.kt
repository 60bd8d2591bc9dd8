/*
 * Binds one Purchase as a gift card row, exposing it both directly and through purchaseHolder,
 * along with the caller's event LiveData, which may be null.
 */
package app.item

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import app.common.MoveEvent
import app.common.MutableInitialLiveData
import app.touch.ListItem
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Purchase

class GiftCardItem(@JvmField val purchase: Purchase, @JvmField val event: MutableLiveData<MoveEvent>?) : BaseObservable(), ListItem {
        override val layoutId: Int = R.layout.item_list_gift_card
        override val itemType: Int
            get() = 0
        @JvmField val purchaseHolder = MutableInitialLiveData(purchase)
}
