/*
 * Binds one Purchase as a letter row together with its list position. firstFlag is true only for
 * position 0 and is computed once, so it does not follow later changes to positionHolder.
 */
package app.item

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import app.common.MoveEvent
import app.common.MutableInitialLiveData
import app.touch.ListItem
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Purchase

class LetterItem(item: Purchase, position: Int, @JvmField val event: MutableLiveData<MoveEvent>?) : BaseObservable(), ListItem {
    override val layoutId: Int = R.layout.item_letter
    override val itemType: Int
        get() = 0

    @JvmField val itemHolder = MutableInitialLiveData(item)

    @JvmField val positionHolder = MutableInitialLiveData(position)
    @JvmField val firstFlag = MutableInitialLiveData(position == 0)
}
