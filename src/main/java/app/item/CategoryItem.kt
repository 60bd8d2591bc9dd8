/*
 * Row for one Category that pairs a selection flag with a live holder for binding, plus the
 * caller's MoveEvent stream.
 */
package app.item

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import app.common.MoveEvent
import app.common.MutableInitialLiveData
import app.touch.ListItem
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Category

class CategoryItem(
    selected: Boolean,
    @JvmField val category: Category,
    @JvmField val events: MutableLiveData<MoveEvent>
) : BaseObservable(), ListItem {

    override val layoutId = R.layout.item_category
    override val spanCount = 0

    /**
     * A plain mutable flag seeded from the constructor argument, so changing it does not notify
     * bound views.
     */
    @JvmField var selected: Boolean = selected

    /**
     * Starts without a value and is not linked to selected here.
     */
    val selectedHolder = MutableLiveData<Boolean>()

    @JvmField val categoryHolder = MutableInitialLiveData(category)

}
