package app.scan

import androidx.core.os.bundleOf
import app.codec.VisibilityUtils
import app.gift.jobs.FailureListener
import barcode.NavigationUtil
import callbacks.CompleteListener
import camera.CameraFrame
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.ui.scan.BarcodeScanFragment
import detection.BarcodeScanClient
import frames.ScanImage
import logging.InternalLogger
import tasks.CallbackExecutors

fun processImageProxyCoroutine(
    scanner: BarcodeScanClient,
    inputImage: ScanImage,
    fragment: BarcodeScanFragment,
    imageProxy: CameraFrame
) {
    val task = scanner.process(inputImage)
    // A null barcode list or a null entry is skipped without any action.
    task.addOnSuccessListener(CallbackExecutors.MAIN) { barcodes ->
        barcodes?.forEach { barcode ->
            barcode?.let { wrapper ->
                try {
                    InternalLogger.logger.log(wrapper.barcode.rawValue)
                    // Raw formats of 0 or above 4096 count as unknown (-1)
                    val rawFormat = wrapper.barcode.format
                    val format = if (rawFormat <= 4096 && rawFormat != 0) rawFormat else -1
                    when (format) {
                        // Only format 1 is acted on; every other format, including -1, is logged
                        // and ignored.
                        1 -> {
                            // The raw value is set as the "prepaid_add" result before popping, so
                            // it is in place when prepaidAddFragment is shown again.
                            bundleOf("result_bundle" to wrapper.barcode.rawValue).also {
                                VisibilityUtils.setResult(
                                    it,
                                    fragment,
                                    "prepaid_add"
                                )
                                // Passing false pops back to prepaidAddFragment while keeping that
                                // fragment on the stack.
                                NavigationUtil.findNavController(fragment).popBackStack(
                                    R.id.prepaidAddFragment,
                                    false
                                )
                                scanner.close()
                            }
                        }
                    }
                } catch (e: Exception) {
                    // An exception is logged per barcode, and the loop goes on with the next one.
                    InternalLogger.logger.logException(e)
                }
            }
        }
    }
    task.addOnFailureListener(CallbackExecutors.MAIN, FailureListener(1))
    // The complete listener runs after success or failure, so the frame is handed over whatever
    // the outcome.
    task.addOnCompleteListener(CompleteListener(7, imageProxy))
}
