/*
 * Row for one ordered goods entry. It maps the goods' size and temperature codes to their types,
 * flags a personal cup discount whose price is zero, and wraps each option in an OrderOptionItem
 * for a nested list. Every value is derived once from goods at construction.
 */
package app.item

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import app.common.AppUtils
import app.common.MoveEvent
import app.common.MutableInitialLiveData
import app.touch.ListItem
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.OrderGoodsResult
import com.weldetec.purpleorder.data.type.GoodsSizeType
import com.weldetec.purpleorder.data.type.TemperatureType

class OrderGoodsItem(
    val goods: OrderGoodsResult,
    @JvmField val events: MutableLiveData<MoveEvent>
) : BaseObservable(), ListItem {

    override val layoutId = R.layout.item_list_order_goods
    override val spanCount = 0

    @JvmField val isChecked = MutableInitialLiveData(false)

    /**
     * Both holders are plain MutableLiveData, each seeded with the type looked up from the raw
     * goods code.
     */
    @JvmField val sizeHolder = MutableLiveData(GoodsSizeType.toType(goods.size))
    @JvmField val temperatureHolder = MutableLiveData(TemperatureType.toType(goods.temperature))

    /**
     * Fixed label text, identical for every row.
     */
    val stampLabel = MutableInitialLiveData("스탬프 적립 +1")

    // Personal cup order whose personal cup discount price is zero
    @JvmField val hasPersonalCupDiscount = MutableInitialLiveData(
        AppUtils.isYes(goods.isPersonalCup) && AppUtils.isYes(goods.isRewardPersonalCup) &&
            AppUtils.hasText(goods.personalCupDiscountPrice) &&
            (goods.personalCupDiscountPrice?.let { AppUtils.orZero(it) } ?: -1) == 0
    )

    @JvmField val goodsHolder = MutableInitialLiveData(goods)
    /**
     * Keeps the order of goods.optionList, with one OrderOptionItem per option; an empty option
     * list gives an empty list, not null.
     */
    val optionsHolder = MutableInitialLiveData<List<OrderOptionItem>>(ArrayList<OrderOptionItem>().apply {
        goods.optionList.forEach { option ->
            add(OrderOptionItem(option))
        }
    })

}
