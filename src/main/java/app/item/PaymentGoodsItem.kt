/*
 * Binds one ordered goods result as a payment summary row. Size and temperature are resolved once
 * from the goods, each option becomes an OrderOptionItem, and a fixed stamp label is provided.
 * personalCupReward is computed once at construction from three goods fields.
 */
package app.item

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import app.common.AppUtils
import app.common.MutableInitialLiveData
import app.touch.ListItem
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.OrderGoodsResult
import com.weldetec.purpleorder.data.type.GoodsSizeType
import com.weldetec.purpleorder.data.type.TemperatureType

class PaymentGoodsItem(goods: OrderGoodsResult) : BaseObservable(), ListItem {
    override val layoutId: Int = R.layout.item_list_payment_goods
    override val itemType: Int
        get() = 0

    @JvmField val selected = MutableInitialLiveData(false)

    @JvmField val size = MutableLiveData(GoodsSizeType.toType(goods.size))

    @JvmField val temperature = MutableLiveData(TemperatureType.toType(goods.temperature))

    val stampLabel = MutableInitialLiveData("스탬프 적립 +1")

    /**
     * True only when both personal-cup flags are yes and the discount price is non-blank and
     * parses to 0. A null price falls back to -1 and never matches; for example, "0" gives true
     * and "500" gives false.
     */
    val personalCupReward = MutableInitialLiveData(AppUtils.isYes(goods.isPersonalCup)
            && AppUtils.isYes(goods.isRewardPersonalCup)
            && goods.personalCupDiscountPrice.run { AppUtils.isNotBlank(this) && (this?.let { AppUtils.parseIntOrZero(it) } ?: -1) == 0 })

    @JvmField val goodsHolder = MutableInitialLiveData(goods)

    @JvmField val options = MutableInitialLiveData(goods.optionList.map { OrderOptionItem(it) })
}
