/*
 * Shows a bottom dialog for stamps passed in its arguments as a serialized StampResult. It also
 * offers navigation to an info screen and to stamp history. initViews registers the dialog as the
 * view model's navigator and passes the stamps to updateStamps. Any event on errorEvents whose
 * payload is a Stamp opens a BarcodeDialog. Unlike the prepaid dialog, this one checks no move
 * type.
 */
package com.weldetec.purpleorder.ui.popup.card

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Stamp
import com.weldetec.purpleorder.data.remote.response.StampResult
import com.weldetec.purpleorder.data.type.InfoType
import app.databinding.BottomPurpleCardDialogBinding
import com.weldetec.purpleorder.ui.base.BaseBottomDialog
import com.weldetec.purpleorder.ui.popup.common.BarcodeDialog
import app.common.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import logging.InternalLogger
import navigator.PurpleCardNavigator

@AndroidEntryPoint
class BottomPurpleCardDialog :
    Hilt_BottomPurpleCardDialog<BottomPurpleCardDialogBinding, BottomPurpleCardDialogViewModel>(
        BottomPurpleCardDialogBinding::inflate
    ), PurpleCardNavigator {
    override val viewModel by viewModels<BottomPurpleCardDialogViewModel>()

    override fun setupListeners() {
        viewModel.errorEvents.observe(this) { errorEvent ->
            InternalLogger.logger.info("action type : $errorEvent")
            // Any event carrying a Stamp payload opens the barcode, whatever its action type; all
            // other payloads are ignored.
            val payload = AppUtils.getSerializablePayload(errorEvent)
            if (payload is Stamp) {
                val dialog = BarcodeDialog()
                val bundle = Bundle()
                // This uses the same argument key as the prepaid dialog, but leaves out the
                // "dialog_prepaid" flag.
                bundle.putSerializable("dialog.serializable.arguments", payload)
                dialog.arguments = bundle
                dialog.show(parentFragmentManager, "stamp")
            }
        }
    }

    override fun initViews() {
        viewModel.setNavigator(this)
        // Android 13 and later use the typed getSerializable; older versions use a safe cast. A
        // null result means updateStamps is never called.
        val stamps = arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                bundle.getSerializable(
                    "dialog.serializable.arguments",
                    StampResult::class.java
                )
            else {
                bundle.getSerializable("dialog.serializable.arguments") as? StampResult?
            }
        }
        if (stamps != null) {
            viewModel.updateStamps(stamps)
        }
    }

    override fun close() {
        dismiss()
    }

    override fun openInfo() {
        findNavController().navigate(
            R.id.infoFragment,
            Bundle().apply { putSerializable("type", InfoType.PURPLE_CARD) }
        )
    }

    override fun openStampHistory() {
        findNavController().navigate(R.id.stampHistoryFragment)
    }
}
