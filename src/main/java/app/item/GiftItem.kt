/*
 * Binds one Gift as a list row. The share type comes from sendType and the status from giftStatus,
 * each resolved once at construction through the enum lookup helpers. These derived values do not
 * follow later changes to giftHolder.
 */
package app.item

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import app.common.MoveEvent
import app.common.MutableInitialLiveData
import app.touch.ListItem
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Gift
import com.weldetec.purpleorder.data.type.GiftShareType
import com.weldetec.purpleorder.data.type.GiftStatus

class GiftItem(@JvmField val gift: Gift, @JvmField val event: MutableLiveData<MoveEvent>?) : BaseObservable(), ListItem {
        override val layoutId: Int = R.layout.item_list_gift
        override val itemType: Int
            get() = 0
        @JvmField val giftHolder = MutableInitialLiveData(gift)
        @JvmField val shareType = MutableLiveData(GiftShareType.toType(gift.sendType))
        @JvmField val status = MutableLiveData(GiftStatus.toType(gift.giftStatus))
}
