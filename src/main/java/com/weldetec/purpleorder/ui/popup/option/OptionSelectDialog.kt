/*
 * Lets the user pick one option from a category and hands the choice back as a fragment result.
 * Arguments feed OptionSelectDialogViewModel.loadOptions the same way as in the duplicate dialog.
 * Here each PersonalOptionSelectItem shares the view model's errorEvents, and setupListeners
 * observes that stream to keep selection exclusive.
 */
package com.weldetec.purpleorder.ui.popup.option

import android.os.Build
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.weldetec.purpleorder.data.remote.response.Option
import com.weldetec.purpleorder.data.remote.response.OptionCategory
import com.weldetec.purpleorder.data.type.MoveType
import app.databinding.OptionSelectDialogBinding
import app.common.AppUtils
import app.common.AppUtils.getMoveType
import app.item.PersonalOptionSelectItem
import listener.OptionDialogListener

class OptionSelectDialog : Hilt_OptionSelectDialog<OptionSelectDialogBinding, OptionSelectDialogViewModel>(
    OptionSelectDialogBinding::inflate
), OptionDialogListener {
    /**
     * Must be filled from arguments before onOptionsConfirmed runs, or reading it throws.
     */
    lateinit var optionCategory: OptionCategory
    override val viewModel: OptionSelectDialogViewModel by viewModels()

    override fun initViews() {
        viewModel.setNavigator(this)

        // 전달된 값들 수신
        arguments?.let {
            // On API 33 and above the typed overload is used. Below that the deprecated call plus
            // a safe cast turns a value of the wrong type into null.
            val receivedCategory =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(
                        "dialog_option_category", OptionCategory::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    (it.getSerializable(
                        "dialog_option_category"
                    ) as? OptionCategory)
                }

            // If the category is absent, nothing loads and optionCategory stays unset. If only the
            // selection array is absent, loadOptions is skipped and the list stays empty.
            receivedCategory?.let { category ->
                optionCategory = category
                arguments?.let { fragment ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        fragment.getSerializable(
                            "dialog_select_option_list",
                            Array<Option>::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        (fragment.getSerializable(
                            "dialog_select_option_list"
                        ) as? Array<Option>)
                    }?.let { list ->
                        viewModel.loadOptions(category, list.toList())
                    }
                }
            }
        }
    }

    /**
     * For an OPTION_PERSONAL event whose payload is an Option, the item with that code flips and
     * every other item is cleared. For example, with A selected, an event for B leaves A off and B
     * on, and a second event for B turns B off too.
     */
    override fun setupListeners() {
        // ViewModel 이벤트 수신 처리
        viewModel.errorEvents.observe(this) { event ->
            when (event.getMoveType()) {
                MoveType.OPTION_PERSONAL -> {
                    (AppUtils.getSerializablePayload(event) as? Option)?.let { option ->
                        viewModel.optionsData.value?.forEach {
                            // Items that are not PersonalOptionSelectItem are skipped.
                            if (it is PersonalOptionSelectItem) {
                                val optionExist =
                                    it.optionHolder.value!!.optionCode == option.optionCode
                                if (optionExist) {
                                    it.selected.value = !it.selected.value!!
                                } else {
                                    it.selected.value = false
                                }
                                // Runs for every select item, whether or not its flag changed.
                                it.notifyChange()
                            }
                        }
                    }
                }
                else -> {}
            }
        }
    }

    override fun close() {
        dismiss()
    }

    override fun onOptionsConfirmed(list: List<Option>) {
        dismiss()

        // Uses the same request key and bundle keys as OptionDuplicateDialog, so one listener
        // serves both dialogs.
        setFragmentResult(
            "personal_option_select",
            bundleOf(
                "result_bundle" to list,
                "result_bundle_string" to optionCategory.optionCategoryCode
            )
        )
    }

    companion object {
        const val NO_OPTION = 0
    }
}
