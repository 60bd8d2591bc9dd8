/*
 * Binds one Option as a selectable row, exposing it both directly and through optionHolder with
 * the caller's event LiveData, which may be null. selected and optionHolder are independent
 * holders, so changing one does not update the other.
 */
package app.item

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import app.common.MoveEvent
import app.common.MutableInitialLiveData
import app.touch.ListItem
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Option

class PersonalOptionSelectItem(isSelected: Boolean, @JvmField val option: Option, @JvmField val event: MutableLiveData<MoveEvent>?) : BaseObservable(), ListItem {
    override val layoutId: Int = R.layout.item_personal_option_select
    override val itemType: Int
        get() = 0

    @JvmField val optionHolder = MutableInitialLiveData(option)
    /**
     * The initial selection comes from the caller, not from the option.
     */
    @JvmField val selected = MutableInitialLiveData(isSelected)
}
