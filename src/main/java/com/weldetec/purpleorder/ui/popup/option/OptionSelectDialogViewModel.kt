/*
 * Builds the list items for the select dialog: one PersonalOptionSelectItem per option in the
 * category, in category order. An item starts selected when the passed set holds an option with
 * its code. Each call replaces categoryData and optionsData, which must be set on the main thread.
 */
package com.weldetec.purpleorder.ui.popup.option

import app.touch.ListItem
import androidx.lifecycle.MutableLiveData
import ui.base.NavigatorViewModel
import com.weldetec.purpleorder.data.remote.response.Option
import com.weldetec.purpleorder.data.remote.response.OptionCategory
import app.item.PersonalOptionSelectItem
import listener.OptionDialogListener

class OptionSelectDialogViewModel : NavigatorViewModel<OptionDialogListener>() {
    val categoryData: MutableLiveData<OptionCategory> = MutableLiveData()
    val optionsData: MutableLiveData<List<ListItem>> = MutableLiveData()

    fun loadOptions(category: OptionCategory, optionSet: List<Option>) {
        categoryData.value = category
        val tempItems: MutableList<ListItem> = mutableListOf()
        category.optionList.forEach { option ->
            val optionFound =
                optionSet.firstOrNull { it.optionCode == option.optionCode }?.optionCode == option.optionCode
            // Each item gets the errorEvents that OptionSelectDialog observes in setupListeners.
            val item = PersonalOptionSelectItem(optionFound, option, errorEvents)
            tempItems.add(item)
        }
        optionsData.value = tempItems
    }
}
