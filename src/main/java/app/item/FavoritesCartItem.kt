/*
 * Wraps one favourite Cart as a data-bound list row. Size, temperature, count and options are read
 * from the cart once, and each cart option becomes a nested FavoritesOptionItem. User actions
 * either change the local count within 1 to 20 or post a MoveEvent carrying the cart code to the
 * shared event LiveData, followed by IdleEvent. The cart object itself is not modified by this
 * class.
 */
package app.item

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import app.common.MoveEvent
import app.common.MutableInitialLiveData
import app.touch.ListItem
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Cart
import com.weldetec.purpleorder.data.type.GoodsSizeType
import com.weldetec.purpleorder.data.type.MoveType
import com.weldetec.purpleorder.data.type.TemperatureType

class FavoritesCartItem(val cart: Cart, val event: MutableLiveData<MoveEvent>?) : BaseObservable(), ListItem {
    override val layoutId: Int = R.layout.item_list_favorites
    override val itemType: Int
        get() = 0

    @JvmField val selected = MutableInitialLiveData(false)

    @JvmField val size = MutableLiveData(GoodsSizeType.toType(cart.optionSize))

    @JvmField val count = MutableInitialLiveData(cart.goodsCount)

    @JvmField val temperature = MutableLiveData(TemperatureType.toType(cart.optionTemperature))

    @JvmField val cartItem = MutableInitialLiveData(cart)

    @JvmField val options = MutableInitialLiveData<List<ListItem>>(cart.optionList.map {
        FavoritesOptionItem(it)
    })

    fun deleteFavorite() {
        event?.run {
            // Active observers receive the code event at once, and then IdleEvent becomes the
            // stored value, so an observer that attaches later sees only IdleEvent. When event is
            // null, nothing is sent.
            setValue(MoveEvent.CodeEvent(MoveType.FAVORITES_DELETE, cart.cartCode))
            setValue(MoveEvent.IdleEvent)
        }
    }

    fun decreaseCount() {
        count.value.also {
            // Count is held as a numeric string whose lower bound is 1: "3" becomes "2" and "1"
            // stays "1". toInt throws on a non-numeric value, and notifyChange runs even when the
            // count did not change.
            if (it.toInt() > 1) count.setValue((it.toInt() - 1).toString())
            notifyChange()
        }
    }

    fun modifyFavorite() {
        event?.run {
            setValue(MoveEvent.CodeEvent(MoveType.FAVORITES_MODIFY, cart.cartCode))
            setValue(MoveEvent.IdleEvent)
        }
    }

    fun increaseCount() {
        count.value.also {
            // Upper bound is 20: "19" becomes "20" and "20" stays "20".
            if (it.toInt() < 20) count.setValue((it.toInt() + 1).toString())
            notifyChange()
        }
    }

    fun updateSelection() = notifyChange()

    fun toggleSelect() {
        // selected flips even when event is null, but the FAVORITES_SELECT event and notifyChange
        // happen only when event is present.
        selected.setValue(!selected.value)
        event?.run {
            setValue(MoveEvent.MoveTypeEvent(MoveType.FAVORITES_SELECT))
            setValue(MoveEvent.IdleEvent)
            notifyChange()
        }
    }
}
