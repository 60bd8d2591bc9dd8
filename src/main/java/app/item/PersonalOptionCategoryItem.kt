/*
 * Row for one option category whose options arrive later: optionsHolder stays without a value
 * until updateOptions turns Option objects into CategoryOptionItem rows.
 */
package app.item

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import app.common.MoveEvent
import app.common.MutableInitialLiveData
import app.touch.ListItem
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Option
import com.weldetec.purpleorder.data.remote.response.OptionCategory

class PersonalOptionCategoryItem(
    @JvmField val category: OptionCategory,
    @JvmField val events: MutableLiveData<MoveEvent>
) : BaseObservable(), ListItem {
    override val layoutId: Int = R.layout.item_list_option_personal
    override val spanCount: Int = 0
    /**
     * Starts as the text 0 and is not changed here.
     */
    @JvmField val nameHolder = MutableInitialLiveData("0")
    @JvmField val categoryHolder = MutableInitialLiveData(category)
    @JvmField val optionsHolder = MutableLiveData<List<ListItem>>()

    /**
     * Replaces the whole list on each call and keeps input order; an empty input still sets an
     * empty list. Because it assigns value directly, it has to run on the main thread.
     */
    fun updateOptions(options: List<Option>) {
        val optionList = ArrayList<ListItem>()
        options.forEach { option ->
            optionList.add(CategoryOptionItem(option))
        }
        optionsHolder.value = optionList
    }
}
