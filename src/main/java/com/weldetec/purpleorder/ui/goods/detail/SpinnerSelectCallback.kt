/*
 * Writes a spinner choice back into the matching field of SimpleGoodsOrderDetailViewModel, looking
 * up the time by position in the full list and mapping other positions to types.
 */
package com.weldetec.purpleorder.ui.goods.detail

import com.weldetec.purpleorder.data.type.CandleType
import com.weldetec.purpleorder.data.type.ForkType
import com.weldetec.purpleorder.data.type.SpinnerInputType
import com.weldetec.purpleorder.data.type.TakeTimeType

class SpinnerSelectCallback(
    val type: SpinnerInputType,
    val model: SimpleGoodsOrderDetailViewModel,
    val list: List<String>,
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        when (type) {
            SpinnerInputType.SIMPLE_TIME -> model.takeTime.value = TakeTimeType.toTypeValue(list[position])
            // These spinners were shown without their first entry, so 1 is added back: a picked
            // index 0 becomes toType(1).
            SpinnerInputType.SIMPLE_FORK -> model.forkType.value = ForkType.toType(position + 1)
            SpinnerInputType.SIMPLE_LARGE_CANDLE -> model.largeCandleType.value = CandleType.toType(position + 1)
            SpinnerInputType.SIMPLE_SMALL_CANDLE -> model.smallCandleType.value = CandleType.toType(position + 1)
            else -> Unit
        }
    }
}
