package com.weldetec.purpleorder.ui.popup.option

import android.os.Build
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.weldetec.purpleorder.data.remote.response.Option
import com.weldetec.purpleorder.data.remote.response.OptionCategory
import app.databinding.OptionDuplicateDialogBinding
import listener.OptionDialogListener

class OptionDuplicateDialog :
    Hilt_OptionDuplicateDialog<OptionDuplicateDialogBinding, OptionDuplicateDialogViewModel>(
        OptionDuplicateDialogBinding::inflate
    ), OptionDialogListener {
    /**
     * Set only when the "dialog_option_category" argument deserializes. onOptionsSelected reads
     * it, so a dialog opened without that argument throws when an option set is chosen.
     */
    lateinit var optionCategory: OptionCategory
    override val viewModel: OptionDuplicateDialogViewModel by viewModels()

    override fun initViews() {
        viewModel.setNavigator(this)

        // 전달된 값들 수신
        arguments?.let {
            // The typed getSerializable exists from API 33. Older devices use the deprecated
            // overload, and there the safe cast yields null on a wrong type, which skips all
            // loading.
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

            receivedCategory?.let { category ->
                optionCategory = category
                // The option list is read only once a category exists. Without the list the
                // category is kept but no items are loaded.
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

    override fun setupListeners() {
    }

    override fun close() {
        dismiss()
    }

    override fun onOptionsSelected(list: ArrayList<Option>) {
        dismiss()

        // A listener on "personal_option_select" receives the chosen options plus the category
        // code, so one key serves every category.
        setFragmentResult(
            "personal_option_select",
            bundleOf(
                "result_bundle" to list,
                "result_bundle_string" to optionCategory.optionCategoryCode
            )
        )
    }
}
