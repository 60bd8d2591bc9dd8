package app.item

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import app.common.MoveEvent
import app.common.MutableInitialLiveData
import app.touch.ListItem
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Option

class PersonalOptionSelectItem(isSelected: Boolean, val option: Option, val event: MutableLiveData<MoveEvent>?) : BaseObservable(), ListItem {
    override val layoutId: Int = R.layout.item_personal_option_select
    override val itemType: Int
        get() = 0

    val optionHolder = MutableInitialLiveData(option)
    /**
     * The initial selection comes from the caller, not from the option.
     */
    val selected = MutableInitialLiveData(isSelected)
}
