/*
 * Row for one category Option in the item_category_option layout, exposed through a single
 * MutableInitialLiveData holder with no other state.
 */
package app.item

import androidx.databinding.BaseObservable
import app.common.MutableInitialLiveData
import app.touch.ListItem
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Option

class CategoryOptionItem(option: Option) : BaseObservable(), ListItem {
    override val layoutId: Int = R.layout.item_category_option
    override val spanCount: Int = 0
    @JvmField val optionHolder = MutableInitialLiveData(option)
}
