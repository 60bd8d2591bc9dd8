package com.weldetec.purpleorder.ui.popup.option

import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.weldetec.purpleorder.data.remote.response.Option
import com.weldetec.purpleorder.data.remote.response.OptionCategory
import com.weldetec.purpleorder.data.type.MoveType
import com.weldetec.purpleorder.data.type.OptionCategoryType
import app.databinding.PersonalDialogBinding
import app.item.PersonalOptionCategoryItem
import app.common.AppUtils.getMoveType
import app.common.AppUtils.getSerializablePayload
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import listener.OptionDialogListener

/**
 * Bottom sheet for per-category personal options. It returns the chosen list under
 * "personal_option", or an empty bundle when nothing is chosen.
 */
@AndroidEntryPoint
class BottomPersonalDialog :
    com.weldetec.purpleorder.ui.popup.option.Hilt_BottomPersonalDialog<PersonalDialogBinding, BottomPersonalDialogViewModel>(
        PersonalDialogBinding::inflate
    ),
    OptionDialogListener {

    override val viewModel: BottomPersonalDialogViewModel by viewModels()

    override fun close() {
        dismiss()
    }

    override fun setupListeners() {
        viewModel.errorEvents.observe(this) {
            // Items push OptionCategory events through the shared errorEvents. Only
            // OPTION_PERSONAL events with a category payload open a dialog.
            when (it.getMoveType()) {
                MoveType.OPTION_PERSONAL -> when (val error = it.getSerializablePayload()) {
                    is OptionCategory -> showOptionDialog(error)
                    else -> {}
                }
                else -> {}
            }
        }
        // option select Listener
        setFragmentResultListener("personal_option_select") { _, bundle ->
            @Suppress("UNCHECKED_CAST")
            val options = bundle.getSerializable("result_bundle") as List<Option>
            val optionCategoryCode = bundle.getString("result_bundle_string")
            // Without a category code the result cannot be matched to a category, so it is
            // dropped.
            if (optionCategoryCode == null) return@setFragmentResultListener
            viewModel.run {
                // Replaces only this category's options and keeps the others. An empty result
                // clears this category.
                selectedOptions = ArrayList<Option>().apply {
                    addAll(selectedOptions.filter {
                        it.optionCategoryCode != optionCategoryCode
                    })
                    if (options.isNotEmpty()) {
                        addAll(options)
                    }
                }
                val item = optionItems.value.firstOrNull {
                    (it as PersonalOptionCategoryItem).categoryHolder.value.optionCategoryCode == optionCategoryCode
                }
                if (item is PersonalOptionCategoryItem) {
                    // The category total is the sum of the returned prices. For example, 500 and
                    // 300 give "800", and an empty list gives "0".
                    item.nameHolder.value = options.fold(BigDecimal.valueOf(0L)) { sum, option ->
                        sum.add(BigDecimal(option.optionPrice))
                    }.toString()
                    item.updateOptions(options)
                    item.notifyChange()
                }
            }
        }
    }

    private fun showOptionDialog(category: OptionCategory) {
        when (category.optionCategoryType) {
            OptionCategoryType.SELECT.code -> {
                // The child dialog receives the whole current selection as an array.
                val selectOptionList = viewModel.selectedOptions
                OptionSelectDialog().apply {
                    arguments = Bundle().apply {
                        putSerializable("dialog_option_category", category)
                        putSerializable("dialog_select_option_list", selectOptionList.toTypedArray())
                    }
                }.show(parentFragmentManager, "select")
            }
            // Category types other than SELECT and DUPLICATE open no dialog.
            OptionCategoryType.DUPLICATE.code -> {
                val selectOptionList = viewModel.selectedOptions
                OptionDuplicateDialog().apply {
                    arguments = Bundle().apply {
                        putSerializable("dialog_option_category", category)
                        putSerializable("dialog_select_option_list", selectOptionList.toTypedArray())
                    }
                }.show(parentFragmentManager, "duplicate")
            }
        }
    }

    override fun initViews() {
        viewModel.setNavigator(this)
        // API 33 and above need the typed getSerializable
        val options = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable("dialog_option", Array<Option>::class.java)
            } else {
                it.getSerializable("dialog_option") as? Array<Option>
            }
        }
        // A missing flag is treated as not Aurora.
        val isAurora = arguments?.getBoolean("dialog_is_aurora") ?: false
        arguments?.let {
            val categories = if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable("dialog_category", Array<OptionCategory>::class.java)
            } else {
                it.getSerializable("dialog_category") as? Array<OptionCategory>
            }
            // Without categories the view model is never set up, and any preselected options are
            // ignored.
            categories?.let { categoryArray ->
                viewModel.setOptionCategories(categoryArray.toList(), options?.toList(), isAurora)
            }
        }
    }

    override fun onNoneSelected() {
        // An empty bundle means no options, as opposed to a "result_bundle" list.
        setFragmentResult(
            "personal_option",
            bundleOf()
        )
        dismiss()
    }

    override fun onOptionsSelected(list: ArrayList<Option>) {
        setFragmentResult(
            "personal_option",
            bundleOf("result_bundle" to list)
        )
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the listener registered in setupListeners.
        clearFragmentResultListener("personal_option_select")
    }
}
