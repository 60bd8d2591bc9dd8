package analyzer

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import app.scan.processImageProxyCoroutine
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.common.InputImage
import com.weldetec.purpleorder.ui.scan.BarcodeScanFragment

/**
 * Hands each camera frame to the barcode scanner. The frame is closed once the scan task has
 * finished (see processImageProxyCoroutine), so CameraX delivers frames one at a time.
 */
class BarcodeAnalyzer(
    private val fragment: BarcodeScanFragment,
    private val scanner: BarcodeScanner
) : ImageAnalysis.Analyzer {
    override fun analyze(imageProxy: ImageProxy) {
        val image = InputImage.fromBitmap(imageProxy.toBitmap(), imageProxy.imageInfo.rotationDegrees)
        processImageProxyCoroutine(scanner, image, fragment, imageProxy)
    }
}
