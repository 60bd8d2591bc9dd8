/*
 * Dialog shown for a lost prepaid card. It binds PrepaidLostDialogViewModel and registers itself
 * as that view model's navigator. On confirm it either shows a pass popup or dismisses itself,
 * depending on the entered message.
 */
package com.weldetec.purpleorder.ui.popup.card

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.weldetec.purpleorder.data.type.PopupType
import app.databinding.PrepaidLostDialogBinding
import com.weldetec.purpleorder.ui.common.CommonDialog
import dagger.hilt.android.AndroidEntryPoint
import navigator.CloseableState

@AndroidEntryPoint
class PrepaidLostDialog : Hilt_PrepaidLostDialog<PrepaidLostDialogBinding, PrepaidLostDialogViewModel>(BindingInflater), CloseableState {
	override val viewModel: PrepaidLostDialogViewModel by viewModels()

	override fun setupListeners() {
		viewModel.setNavigator(this)
	}

	override fun initViews() {

	}

	override fun confirm() {
		val count = viewModel.message.value
		// A null or blank message opens the PREPAID_LOST_PASS popup and leaves this dialog open;
		// any other text dismisses it.
		if (count.isNullOrBlank()) {
			CommonDialog().showPopup(parentFragmentManager, PopupType.PREPAID_LOST_PASS)
		} else {
			dismissDialog()
		}
	}

	override fun close() {
		dismiss()
	}

	/**
	 * Handed to the base class, which uses it to inflate the generated binding.
	 */
	private object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> PrepaidLostDialogBinding {
		override fun invoke(
			inflater: LayoutInflater,
			container: ViewGroup?,
			attachToParent: Boolean
		): PrepaidLostDialogBinding =
			PrepaidLostDialogBinding.inflate(inflater, container, attachToParent)
	}
}
