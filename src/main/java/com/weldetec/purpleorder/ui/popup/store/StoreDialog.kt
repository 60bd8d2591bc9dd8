/*
 * Shows a dialog for a single store. setupListeners registers the dialog as navigator and, when
 * the arguments carry a store code, asks StoreDialogViewModel to load it. The view model reports
 * notices through showStoreNotice, which acts only when storeSelectType is ORDER.
 */
package com.weldetec.purpleorder.ui.popup.store

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.weldetec.purpleorder.data.type.StoreSelectType
import app.databinding.StoreDialogBinding
import com.weldetec.purpleorder.ui.common.CommonDialog
import dagger.hilt.android.AndroidEntryPoint
import store.StoreDialogCallback

@AndroidEntryPoint
class StoreDialog : Hilt_StoreDialog<StoreDialogBinding, StoreDialogViewModel>(StoreBindingInflater),
    StoreDialogCallback {

    override val viewModel: StoreDialogViewModel by viewModels()

    override fun initViews() {}

    override fun setupListeners() {
        viewModel.setNavigator(this)

        // If the arguments or this key are missing, nothing is loaded and the view model's
        // selectedStore stays unset.
        arguments?.getString("dialog.serializable.arguments")?.let {
            viewModel.loadSelectedStore(storeCode = it)
        }
    }

    /**
     * Stays null until a caller sets it. With null or any type other than ORDER, showStoreNotice
     * drops every message.
     */
    var storeSelectType: StoreSelectType? = null

    object StoreBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, StoreDialogBinding> {
        override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): StoreDialogBinding =
            StoreDialogBinding.inflate(inflater, container, attachToParent)
    }

    override fun showStoreNotice(message: String) {
        when (storeSelectType) {
            StoreSelectType.ORDER -> {
                // Opens the notice on parentFragmentManager with the tag "store notice".
                CommonDialog().showMessage(parentFragmentManager, message, "store notice")
            }
            else -> return
        }
    }

    override fun onCancelClick() {
        dismissDialog()
    }

    /**
     * Close dismisses without the dismiss listener, while cancel uses dismissDialog.
     */
    override fun close() {
        dismiss()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
