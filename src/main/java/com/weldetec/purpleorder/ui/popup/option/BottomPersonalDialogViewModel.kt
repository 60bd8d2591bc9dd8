/*
 * Holds the state behind the personal option dialog: one list item per option category, the flat
 * list of options chosen so far across all categories, and an inverted aurora flag.
 * setOptionCategories fills all three; the dialog then rewrites selectedOptions per category code
 * as picker results arrive.
 */
package com.weldetec.purpleorder.ui.popup.option

import ui.base.NavigatorViewModel
import com.weldetec.purpleorder.data.remote.response.Option
import com.weldetec.purpleorder.data.remote.response.OptionCategory
import app.item.PersonalOptionCategoryItem
import app.common.MutableInitialLiveData
import app.touch.ListItem
import listener.OptionDialogListener
import java.math.BigDecimal

class BottomPersonalDialogViewModel :
    NavigatorViewModel<OptionDialogListener>() {

    /**
     * Stays empty until setOptionCategories runs.
     */
    @JvmField val optionItems: MutableInitialLiveData<List<ListItem>> = MutableInitialLiveData(listOf())

    /**
     * Flat list across categories; entries are grouped only by their optionCategoryCode.
     */
    @JvmField var selectedOptions: ArrayList<Option> = arrayListOf()

    @JvmField val isNotAurora: MutableInitialLiveData<Boolean> = MutableInitialLiveData(false)

    fun setOptionCategories(
        optionCategories: List<OptionCategory>,
        options: List<Option>?,
        isAurora: Boolean
    ) {
        // 우선 각 option에 소속 Option Category의 코드와 이름을 설정한다.
        optionCategories.forEach { category ->
            category.optionList.forEach { option ->
                option.optionCategoryCode = category.optionCategoryCode
                // Mutates the passed option objects so later filtering by category code works.
                option.optionCategoryName = category.optionCategoryName
            }
        }
        // Option Category별로 아이템을 만들어 뿌린다.
        optionItems.value = optionCategories.map {
            // Items share errorEvents, which is how a tap on a row reaches the dialog's observer.
            PersonalOptionCategoryItem(it, errorEvents)
        }

        // 기존에 이미 선택된 옵션들을 추가
        if (options != null) {
            // The list is replaced, so a second call does not duplicate entries.
            selectedOptions.clear()
            selectedOptions.addAll(options)
        }

        // 기존에 이미 선택된 옵션들을 각 아이템에 추가
        optionItems.value.forEach { item ->
            if (item is PersonalOptionCategoryItem && options != null) {
                // Preselected options count toward a row only if they already carry that
                // category's code.
                val categoryOptions = options.filter {
                    it.optionCategoryCode == item.categoryHolder.value.optionCategoryCode
                }
                item.nameHolder.value = options.filter {
                    it.optionCategoryCode == item.categoryHolder.value.optionCategoryCode
                }.fold(BigDecimal.valueOf(0L)) { sum, option ->
                    sum.add(BigDecimal(option.optionPrice))
                }.toString()
                item.updateOptions(categoryOptions)
                item.notifyChange()
            }
        }

        // Stored negated, so passing true sets isNotAurora to false.
        this.isNotAurora.value = isAurora.not()
    }

}
