/*
 * Shows a prepaid card's formatted balance and card number in a small dialog, and turns the
 * activity window to full brightness while the dialog is visible. setupListeners reads the card
 * from the fragment arguments and posts both texts to the view model. onResume saves the window's
 * brightness before raising it, and onPause puts the saved value back, so the two calls must stay
 * paired. close dismisses the dialog.
 */
package com.weldetec.purpleorder.ui.popup.common

import android.os.Build
import androidx.fragment.app.viewModels
import app.common.AppUtils
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.PrepaidCard
import app.databinding.BarcodeImageBinding
import dagger.hilt.android.AndroidEntryPoint
import logging.InternalLogger
import navigator.CloseableState

@AndroidEntryPoint
class BarcodeSmallDialog :
    Hilt_BarcodeSmallDialog<BarcodeImageBinding, BarcodeDialogViewModel>(BarcodeImageBinding::inflate),
    CloseableState {

    /*================================================
    DialogView Implementation
    ================================================*/

    override val viewModel: BarcodeDialogViewModel by viewModels()

    /**
     * The window's screenBrightness as it was before onResume raised it, kept so onPause can
     * restore it; a window with no brightness override reports a negative value, and restoring
     * that hands control back to the system setting.
     */
    private var originalBrightness: Float = 0f

    override fun initViews() {

    }

    override fun setupListeners() {
        viewModel.setNavigator(this)

        // The typed getSerializable overload is only available from API 33
        val prepaidCard = arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= 33) {
                // Both branches read the same key; a missing key or a value of another type leaves
                // prepaidCard null.
                bundle.getSerializable("dialog.serializable.arguments", PrepaidCard::class.java)
            } else {
                bundle.getSerializable("dialog.serializable.arguments") as? PrepaidCard
            }
        }

        // With no card or no balance, the format argument passed here is null.
        val krwBarcode = String.format(
            resources.getString(R.string.krw_barcode),
            prepaidCard?.cardBalance?.let { AppUtils.formatWon(it) }
        )
        val barcode = prepaidCard?.cardNumber
        // postValue delivers the texts to observers on the main thread later, not at once.
        viewModel.amountText.postValue(krwBarcode)
        viewModel.cardNumber.postValue(barcode)
    }

    override fun onResume() {
        super.onResume()
        activity?.window?.let { window ->
            window.attributes = window.attributes.apply {
                // Saved just before overwriting, so each resume captures the brightness the window
                // had at that moment.
                originalBrightness = screenBrightness
                screenBrightness = 1.0f
            }
            InternalLogger.logger.debug("brightness1 >>> ${window.attributes.screenBrightness}")
        }
    }

    override fun onPause() {
        super.onPause()
        // Restores the value saved by the latest onResume; if onResume found no window, the
        // initial 0f is written here.
        activity?.window?.let { window ->
            window.attributes = window.attributes.apply {
                screenBrightness = originalBrightness
            }
        }
    }

    /*================================================
   Navigator Implementation
   ================================================*/

    override fun confirm() {}

    override fun close() {
        dismiss()
    }

}
