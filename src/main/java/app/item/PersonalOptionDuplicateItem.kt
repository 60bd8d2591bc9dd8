/*
 * Binds one Option as a row in a personal option list, paired with a duplicate flag that the
 * caller decides rather than this class.
 */
package app.item

import androidx.databinding.BaseObservable
import app.common.MutableInitialLiveData
import app.touch.ListItem
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Option

/**
 * duplicate is fixed at construction and never recomputed.
 */
class PersonalOptionDuplicateItem(option: Option, isDuplicate: Boolean) : BaseObservable(), ListItem {
    override val layoutId: Int = R.layout.item_personal_option_duplicate
    override val itemType: Int
        get() = 0

    @JvmField val optionHolder = MutableInitialLiveData(option)
    @JvmField val duplicate = MutableInitialLiveData(isDuplicate)
}
