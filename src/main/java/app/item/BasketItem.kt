/*
 * Turns one Cart entry into a basket row with observable states for check flags, count,
 * temperature, option price summary, nested option rows and the cart itself. The row total is
 * computed once in init from the cart's fields. Nothing here recomputes it when countState
 * changes.
 */
package app.item

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import app.common.MoveEvent
import app.common.MutableInitialLiveData
import app.touch.ListItem
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Cart
import com.weldetec.purpleorder.data.type.TemperatureType

class BasketItem(
    goods: Cart,
    val clickEvent: MutableLiveData<MoveEvent>?,
) : BaseObservable(), ListItem {
    override val layoutId: Int = R.layout.item_list_basket
    /**
     * The two flags start opposite, checked true and unchecked false, and are separate objects
     * that nothing here keeps in sync.
     */
    @JvmField val checkedState = MutableInitialLiveData(true)
    @JvmField val uncheckedState = MutableInitialLiveData(false)
    @JvmField val totalPriceState = MutableLiveData<String>()
    @JvmField val countState = MutableInitialLiveData(goods.goodsCount)
    @JvmField val temperatureState = MutableLiveData(TemperatureType.toType(goods.optionTemperature))
    @JvmField val optionSummaryState = MutableInitialLiveData(
        goods.optionList.sumOf { it.optionPrice.toInt() }.toString()
    )
    @JvmField val optionItems: MutableInitialLiveData<List<BasketOptionItem>> =
        MutableInitialLiveData(goods.optionList.map { BasketOptionItem(it) })
    @JvmField val goodsState = MutableInitialLiveData(goods)

    init {
        // Uses the cart's own optionPrice, not the option-list sum above. For example, count 2,
        // goods 4000 and option 500 give a price of 4500 and a total of "9000".
        val price = goods.goodsPrice.toInt() + goods.optionPrice.toInt()
        totalPriceState.value = (goods.goodsCount.toInt() * price).toString()
    }

    override val variableId: Int
        get() = 0

    /**
     * notifyChange tells data binding that every property of this row changed, so bound views
     * reread all states.
     */
    fun refresh() = notifyChange()

    /** After each +/-, check or fold of the row: the row reads its states again. */
    fun onItemChanged() = notifyChange()
}
