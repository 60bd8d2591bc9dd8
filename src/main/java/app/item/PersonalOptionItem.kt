/*
 * Row for one personal Option in the item_order_personal_option layout, wrapped in a
 * MutableInitialLiveData holder and nothing else.
 */
package app.item

import androidx.databinding.BaseObservable
import app.common.MutableInitialLiveData
import app.touch.ListItem
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Option

class PersonalOptionItem(option: Option) : BaseObservable(), ListItem {

    override val layoutId = R.layout.item_order_personal_option
    override val spanCount = 0

    @JvmField val optionHolder = MutableInitialLiveData(option)

}
