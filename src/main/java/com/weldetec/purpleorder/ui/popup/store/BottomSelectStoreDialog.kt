/*
 * Shows a bottom sheet for choosing a store that binds both the activity-wide MainViewModel and
 * its own BottomSelectStoreDialogViewModel into MainStoreSheetBinding. The superclass creates the
 * binding through BindingInflater. initViews then registers this dialog as the view model's
 * navigator, so onCancelClick and close both end in dismiss. confirm does nothing.
 */
package com.weldetec.purpleorder.ui.popup.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.databinding.MainStoreSheetBinding
import com.weldetec.purpleorder.ui.activity.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import dialog.StoreDialogNavigator
import store.StoreSelectCallback
import store.TouchHandler

@AndroidEntryPoint
class BottomSelectStoreDialog : Hilt_BottomSelectStoreDialog<MainStoreSheetBinding, BottomSelectStoreDialogViewModel>(BindingInflater), StoreDialogNavigator,
    StoreSelectCallback {

    override val viewModel: BottomSelectStoreDialogViewModel by viewModels()

    override fun initViews() {
        // Makes this dialog the view model's StoreSelectCallback, so calls the view model makes
        // through its navigator reach this dialog.
        viewModel.setNavigator(this)
        binding.mainViewModel = mainViewModel
        binding.storeViewModel = viewModel
    }

    override fun setupListeners() {}

    /**
     * The activity scope gives the sheet the same MainViewModel instance as its host. The lazy
     * delegate is resolved on first use in initViews, so declaring it later does no harm.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * A singleton object, since the superclass constructor argument cannot refer to members of the
     * instance being built.
     */
    object BindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, MainStoreSheetBinding> {
        override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): MainStoreSheetBinding =
            MainStoreSheetBinding.inflate(inflater, container, attachToParent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.setOnTouchListener(TouchHandler(view))
    }

    override fun onCancelClick() {
        dismiss()
    }

    override fun close() {
        dismiss()
    }

    override fun confirm() {}
}
