package mapper

import com.weldetec.purpleorder.data.remote.response.Cart
import goods.CheckItem
import goods.OptionCheckItem

/**
 * The sales-check line of one cart entry: its goods and the options chosen for it.
 */
fun Cart.toCheckItem(): CheckItem =
    CheckItem(goodsCode, goodsName, optionList.map { OptionCheckItem(it.optionCode, it.optionName) })
