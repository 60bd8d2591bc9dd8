/*
 * Shows a barcode for a prepaid card, stamp or coupon passed in the fragment arguments, with
 * window brightness at full while visible. setupListeners reads the serializable argument and
 * picks a label and a number by its type. It formats the label as a won amount when the prepaid
 * flag is set, then pushes both into the view model's LiveData. onResume saves and overrides the
 * screen brightness, and onPause restores it.
 */
package com.weldetec.purpleorder.ui.popup.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.common.AppUtils
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Coupon
import com.weldetec.purpleorder.data.remote.response.PetStampResult
import com.weldetec.purpleorder.data.remote.response.PrepaidCard
import com.weldetec.purpleorder.data.remote.response.Stamp
import app.databinding.BarcodeDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import logging.InternalLogger
import navigator.CloseableState

@AndroidEntryPoint
class BarcodeDialog : Hilt_BarcodeDialog<BarcodeDialogBinding, BarcodeDialogViewModel>(BindingInflater), CloseableState {

	override val viewModel: BarcodeDialogViewModel by viewModels()

	private var savedBrightness: Float = 0f

	companion object {
		private const val INITIAL_FLAG = 0
	}

	override fun setupListeners() {
		val isPrepaid = arguments?.getBoolean("dialog_prepaid") ?: false
		val serializable = arguments?.getSerializable("dialog.serializable.arguments")
		var amount: String? = ""
		var number: String = ""

		// Any other type, or a missing argument, leaves both amount and number empty.
		when (serializable) {
			is PrepaidCard -> {
				amount = serializable.cardBalance
				number = serializable.cardNumber
			}
			is Stamp -> {
				// A stamp without a name falls back to the generic stamp string resource.
				amount = serializable.stampName ?: context?.getString(R.string.stamp)
				number = serializable.stampNumber
			}
			is PetStampResult -> {
				amount = serializable.stampName
				number = serializable.stampNumber
			}
			is Coupon -> {
				amount = serializable.couponName
				number = serializable.couponCode
			}
		}

		// The amount is formatted by AppUtils.formatWon and placed into the krw_barcode string.
		// With no context attached, the label becomes null.
		if (isPrepaid) amount = context?.getString(R.string.krw_barcode)?.format(amount?.let { AppUtils.formatWon(it) })

		viewModel.apply {
			setNavigator(this@BarcodeDialog)
			amountText.value = amount
			cardNumber.value = number
		}
	}

	override fun initViews() {

	}

	override fun onResume() {
		super.onResume()

		activity?.window?.let {
			savedBrightness = it.attributes.screenBrightness
			it.attributes.screenBrightness = 1.0f
			// Reassigning the attributes is what makes the window apply the new brightness;
			// changing the field alone does not.
			it.attributes = it.attributes
			InternalLogger.logger.debug("brightness1 >>> ${it.attributes.screenBrightness}")
		}
	}

	override fun onPause() {
		super.onPause()

		activity?.window?.let {
			// Puts back the value saved in onResume.
			it.attributes.screenBrightness = savedBrightness
			it.attributes = it.attributes
		}
	}

	override fun confirm() {

	}

	override fun close() {
		dismiss()
	}

	private object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> BarcodeDialogBinding {
		override fun invoke(
			inflater: LayoutInflater,
			container: ViewGroup?,
			attachToParent: Boolean
		): BarcodeDialogBinding =
			BarcodeDialogBinding.inflate(inflater, container, attachToParent)
	}
}
