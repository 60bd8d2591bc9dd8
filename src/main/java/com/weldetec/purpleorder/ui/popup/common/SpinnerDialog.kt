/*
 * Shows a list of strings and reports the index the user picks. Each SpinnerItem built from the
 * arguments shares the view model's errorEvents, which initViews observes. A SPINNER move event
 * carrying a parameter becomes the index passed to onItemSelected, and then the dialog closes.
 */
package com.weldetec.purpleorder.ui.popup.common

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.AppUtils
import app.item.SpinnerItem
import com.weldetec.purpleorder.data.type.MoveType
import app.databinding.SpinnerDialogBinding
import com.weldetec.purpleorder.ui.base.BaseDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SpinnerDialog : Hilt_SpinnerDialog<SpinnerDialogBinding, SpinnerDialogViewModel>(SpinnerDialogBinding::inflate) {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override val viewModel by viewModels<SpinnerDialogViewModel>()

    /**
     * Set by the caller; if it is left null, a pick still dismisses the dialog.
     */
    var onItemSelected: ((Int) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun initViews() {
        viewModel.errorEvents.observe(viewLifecycleOwner) {
            val type = AppUtils.getMoveType(it)

            if (type == MoveType.SPINNER) {
                val param = AppUtils.getMoveParam(it)
                if (param != null) {
                    // The parameter goes through its string form to become the index the item was
                    // built with.
                    onItemSelected?.invoke(param.toString().toInt())
                    dismissDialog()
                }
            }
        }
    }

    override fun setupListeners() {
        val list = arguments?.getStringArray("dialog_spinner_list") ?: return
        val scrollToPos = arguments?.getInt("dialog_init_position") ?: return

        viewModel.items.postValue(list.toList().mapIndexed { i, st ->
            SpinnerItem(i, st, i == scrollToPos, viewModel.errorEvents)
        })

        // Starts the scroll two rows above the marked item so it is not pinned to the top;
        // position 5 scrolls to 3, while 0 or 1 scroll to 0.
        val pos = if (scrollToPos < 2) 0 else scrollToPos - 2
        (binding.itemList.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(pos, 0)
    }
}
