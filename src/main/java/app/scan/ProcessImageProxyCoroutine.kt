/*
 * Scans one camera frame for barcodes. On success it logs each raw value, and for format 1 (Code
 * 128 in ML Kit's constants) it hands the value to the prepaid_add fragment result and pops back
 * to prepaidAddFragment. Failure goes to FailureListener and completion to CompleteListener, which
 * also receives the imageProxy.
 */
package app.scan

import androidx.camera.core.ImageProxy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.gift.jobs.FailureListener
import barcode.NavigationUtil
import callbacks.CompleteListener
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.ui.scan.BarcodeScanFragment
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.common.InputImage
import logging.InternalLogger

fun processImageProxyCoroutine(
    scanner: BarcodeScanner,
    inputImage: InputImage,
    fragment: BarcodeScanFragment,
    imageProxy: ImageProxy
) {
    val task = scanner.process(inputImage)
    // A null barcode list or a null entry is skipped without any action.
    // Without an executor the listeners run on the main thread.
    task.addOnSuccessListener { barcodes ->
        barcodes?.forEach { barcode ->
            barcode?.let { wrapper ->
                try {
                    InternalLogger.logger.log(wrapper.rawValue)
                    // Raw formats of 0 or above 4096 count as unknown (-1)
                    val rawFormat = wrapper.format
                    // For example, 1 stays 1 and 8192 becomes -1, which matches no branch of the
                    // when.
                    val format = if (rawFormat <= 4096 && rawFormat != 0) rawFormat else -1
                    when (format) {
                        1 -> {
                            bundleOf("result_bundle" to wrapper.rawValue).also {
                                fragment.setFragmentResult("prepaid_add", it)
                                NavigationUtil.findNavController(fragment).popBackStack(
                                    R.id.prepaidAddFragment,
                                    false
                                )
                                // The scanner is closed inside the loop, so later format-1
                                // barcodes in the same frame still reach this branch.
                                scanner.close()
                            }
                        }
                    }
                } catch (e: Exception) {
                    // An exception from logging, result delivery or navigation is logged, and the
                    // loop moves to the next barcode.
                    InternalLogger.logger.logException(e)
                }
            }
        }
    }
    task.addOnFailureListener(FailureListener(1))
    task.addOnCompleteListener(CompleteListener(7, imageProxy))
}
