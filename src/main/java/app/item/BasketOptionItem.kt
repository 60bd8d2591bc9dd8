/*
 * Wraps one Option as a sub-row bound to the basket option layout. BasketItem builds one of these
 * for each entry in a cart's option list.
 */
package app.item

import androidx.databinding.BaseObservable
import app.common.MutableInitialLiveData
import app.touch.ListItem
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Option

class BasketOptionItem(
    option: Option,
) : BaseObservable(), ListItem {
    override val layoutId: Int = R.layout.item_basket_option
    @JvmField val optionState = MutableInitialLiveData(option)

    override val variableId: Int
        get() = 0
}
