/*
 * Builds the list items for the duplicate dialog: one PersonalOptionDuplicateItem for each option,
 * in the category's own order. An item is flagged when the chosen set holds an option with the
 * same code. Each call replaces both LiveData values, which must be set on the main thread.
 */
package com.weldetec.purpleorder.ui.popup.option

import app.touch.ListItem
import androidx.lifecycle.MutableLiveData
import ui.base.NavigatorViewModel
import com.weldetec.purpleorder.data.remote.response.Option
import com.weldetec.purpleorder.data.remote.response.OptionCategory
import app.item.PersonalOptionDuplicateItem
import listener.OptionDialogListener

class OptionDuplicateDialogViewModel : NavigatorViewModel<OptionDialogListener>() {
    val categoryData: MutableLiveData<OptionCategory> = MutableLiveData()
    val optionsData: MutableLiveData<List<ListItem>> = MutableLiveData()

    fun loadOptions(category: OptionCategory, optionSet: List<Option>) {
        categoryData.value = category
        val tempItems: MutableList<ListItem> = mutableListOf()
        category.optionList.forEach { option ->
            val optionFound =
                optionSet.firstOrNull { it.optionCode == option.optionCode }?.optionCode == option.optionCode
            val item = PersonalOptionDuplicateItem(option, optionFound)
            tempItems.add(item)
        }
        optionsData.value = tempItems
    }
}
