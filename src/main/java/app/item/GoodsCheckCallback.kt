/*
 * Boolean callback that redraws its OrderGoodsItem owner whenever it is invoked with false.
 */
package app.item

class GoodsCheckCallback(
    val owner: OrderGoodsItem
) : (Boolean) -> Unit  {

    override fun invoke(value: Boolean) {
        if (!value) owner.notifyChange()
    }

}
