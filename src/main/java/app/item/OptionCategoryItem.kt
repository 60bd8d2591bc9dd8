/*
 * Builds a compulsory-option group: it trims the category's name, then creates one OptionItem per
 * option, all sharing the same clickEvent. Each child reports a description back through a
 * callback. That callback stores the description in selectedOptionName and refreshes this row's
 * bindings.
 */
package app.item

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import app.common.MoveEvent
import app.common.MutableInitialLiveData
import app.touch.ListItem
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.OptionCategory

class OptionCategoryItem(
    val category: OptionCategory,
    val clickEvent: MutableLiveData<MoveEvent>,
) : BaseObservable(), ListItem {
    override val layoutId: Int = R.layout.item_option_compulsory
    @JvmField val categoryState = MutableInitialLiveData(category)
    @JvmField val optionItems = MutableLiveData<List<ListItem>>()
    @JvmField val selectedOptionName = MutableLiveData<String?>(null)

    init {
        // This mutates the shared OptionCategory object, so every holder of that object sees the
        // shortened name. Each replace removes all occurrences of its word, and trim then drops
        // the spaces left behind.
        category.optionCategoryName = category.optionCategoryName.replace("선택", "")
            .replace("옵션", "")
            .trim()

        // A default option's OptionItem calls the callback during its own construction. So
        // selectedOptionName can already be set before optionItems receives the finished list.
        optionItems.value = category.optionList.map { option ->
            option.optionCategoryCode = category.optionCategoryCode
            OptionItem(option, clickEvent) { selected ->
                // Keep the chosen option's description and refresh all bindings
                selectedOptionName.value = selected
                notifyChange()
            }
        }
    }

    override val variableId: Int
        get() = 0
}
