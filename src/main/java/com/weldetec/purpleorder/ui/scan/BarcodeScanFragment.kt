/*
 * Shows a live back-camera preview and runs each analysis frame through an ML Kit barcode scanner
 * once camera permission is granted. initViews, the permission launcher and the settings launcher
 * each lead to startCamera when the permission is held. startCamera requests the CameraX provider
 * asynchronously and posts it into the view model's LiveData. An observer on that LiveData unbinds
 * any earlier use cases, then binds a fresh Preview and ImageAnalysis to this fragment's
 * lifecycle. Analysis runs on a single-thread executor that is replaced on every bind and shut
 * down in onDestroy.
 */
package com.weldetec.purpleorder.ui.scan

import analyzer.BarcodeAnalyzer
import android.Manifest
import android.util.DisplayMetrics
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.type.PermissionType
import com.weldetec.purpleorder.data.type.PopupType
import app.databinding.ActivityBarcodeScanBinding
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScanning
import dagger.hilt.android.AndroidEntryPoint
import app.common.AppUtils
import app.scan.OpenAppSettings
import timber.log.Timber
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.absoluteValue
import kotlin.math.max
import kotlin.math.min

@AndroidEntryPoint
class BarcodeScanFragment : Hilt_BarcodeScanFragment<ActivityBarcodeScanBinding, BarcodeScanViewModel>(
    ActivityBarcodeScanBinding::inflate
) {
    override val viewModel: BarcodeScanViewModel by viewModels()

    private var cameraSelector: CameraSelector? = null
    private var preview: Preview? = null
    private var imageAnalysis: ImageAnalysis? = null
    private var cameraProvider: ProcessCameraProvider? = null
    private var previewView: PreviewView? = null
    /**
     * Replaced each time the provider observer runs, with the previous executor shut down first,
     * so at most one analysis thread from this fragment is left open.
     */
    private var analysisExecutor: ExecutorService? = null
    private val lensFacing = CameraSelector.LENS_FACING_BACK

    override fun initViews() {
        viewModel.setNavigator(this)
        viewModel.toastMessages.value = context?.getString(R.string.barcode_preview)

        with(PermissionType.CAMERA) {
            when {
                AppUtils.isPermissionGranted(this, requireContext()) -> startCamera()
                // When a rationale is due, the user is offered a popup that leads to app settings
                // rather than being prompted again.
                shouldShowRequestPermissionRationale(permission) -> showPopupWithActionAndMessages(
                    PopupType.REQUEST_PERMISSION,
                    OpenAppSettings(this@BarcodeScanFragment),
                    title
                )

                else -> permissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
    }

    override fun refreshViews() {}

    override fun initObservers() {}

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        when {
            granted -> startCamera()
            else -> showPopupWithActionAndMessages(
                PopupType.REQUEST_PERMISSION,
                OpenAppSettings(this),
                PermissionType.CAMERA.title
            )
        }
    }

    /**
     * Rechecks the permission on return from the launched activity; if it is still denied, nothing
     * further happens.
     */
    val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (AppUtils.isPermissionGranted(PermissionType.CAMERA, requireContext())) {
            startCamera()
        }
    }

    // Picks whichever of 4:3 and 16:9 is closer to the display's ratio.
    private fun getTargetAspectRatio(): Int {
        val displayMetrics = DisplayMetrics()
        // If previewView or its display is null, the metrics stay zero and the ratio below becomes
        // NaN. Both comparisons then fail, so 16:9 is returned.
        previewView?.display?.getRealMetrics(displayMetrics)

        val displayWidth = displayMetrics.widthPixels
        val displayHeight = displayMetrics.heightPixels
        val longestSide = max(displayWidth, displayHeight)
        val shortestSide = min(displayWidth, displayHeight)

        // For example, 2400x1080 gives 2.22, which is 0.89 from 4:3 and 0.44 from 16:9, so 16:9
        // wins. 1600x1200 gives exactly 1.33, so 4:3 wins.
        val previewRatio = longestSide.toDouble() / shortestSide

        val ratio_4_3 = 4.0 / 3.0
        val ratio_16_9 = 16.0 / 9.0

        return when {
            // A tie between the two distances goes to 4:3 because the comparison is <=.
            previewRatio.minus(ratio_4_3).absoluteValue <=
                    previewRatio.minus(ratio_16_9).absoluteValue -> {
                AspectRatio.RATIO_4_3
            }

            else -> AspectRatio.RATIO_16_9
        }
    }

    fun startCamera() {
        binding.hintText.text = context?.getString(R.string.barcode_scan_message)

        context?.let {
            val cameraProviderFuture = ProcessCameraProvider.getInstance(it)
            // The listener runs on the main executor, so the LiveData is set on the main thread
            // and the observer below fires once the provider is ready.
            cameraProviderFuture.addListener({
                viewModel.cameraProvider.value = cameraProviderFuture.get()
            }, ContextCompat.getMainExecutor(it))
        }

        previewView = binding.previewView

        cameraSelector = CameraSelector.Builder()
            .requireLensFacing(lensFacing)
            .build()

        // startCamera can run more than once, from initViews and either launcher. Clearing
        // observers first keeps one observer, so each provider emission binds only once.
        viewModel.cameraProvider.removeObservers(this)
        viewModel.cameraProvider.observe(this) { provider ->
            cameraProvider = provider

            previewView?.let { view ->
                cameraProvider?.let { provider ->
                    preview?.let { nonNullPreview -> provider.unbind(nonNullPreview) }

                    preview = Preview.Builder().run {
                        setTargetAspectRatio(getTargetAspectRatio())
                        setTargetRotation(view.display.rotation)
                        build()
                    }

                    preview?.setSurfaceProvider(view.surfaceProvider)
                    // bindToLifecycle failures are logged and swallowed, leaving this use case
                    // unbound without crashing the fragment.
                    try {
                        cameraSelector?.let {
                            provider.bindToLifecycle(
                                this,
                                it,
                                preview,
                            )
                        }
                    } catch (illegalStateException: IllegalStateException) {
                        Timber.e(illegalStateException.message ?: "IllegalStateException")
                    } catch (illegalArgumentException: IllegalArgumentException) {
                        Timber.e(illegalArgumentException.message ?: "IllegalArgumentException")
                    }
                }
            }

            // A new scanner client is created on every provider emission and handed to the
            // analyzer built below.
            val barcodeScanner: BarcodeScanner = BarcodeScanning.getClient()

            previewView?.let { view ->
                cameraProvider?.let { provider ->
                    imageAnalysis?.let { nonNullImageAnalysis -> provider.unbind(nonNullImageAnalysis) }

                    imageAnalysis = ImageAnalysis.Builder().run {
                        setTargetAspectRatio(getTargetAspectRatio())
                        setTargetRotation(view.display.rotation)
                        build()
                    }

                    // The earlier executor is stopped before the new analyzer is attached, so the
                    // replaced analysis thread does not keep running.
                    analysisExecutor?.shutdown()
                    val executor = Executors.newSingleThreadExecutor()
                    analysisExecutor = executor
                    imageAnalysis?.setAnalyzer(executor, BarcodeAnalyzer(this, barcodeScanner))
                    try {
                        cameraSelector?.let {
                            // Preview and analysis are bound in separate calls, both with the same
                            // lifecycle and selector, so each joins the same camera session.
                            provider.bindToLifecycle(
                                this,
                                it,
                                imageAnalysis,
                            )
                        }
                    } catch (illegalStateException: IllegalStateException) {
                        Timber.e(illegalStateException.message ?: "IllegalStateException")
                    } catch (illegalArgumentException: IllegalArgumentException) {
                        Timber.e(illegalArgumentException.message ?: "IllegalArgumentException")
                    }
                }
            }
            Timber.e("camera permission")
        }
    }

    override fun onDestroy() {
        // Nulling the field after shutdown lets a later startCamera start cleanly without touching
        // the stopped executor.
        analysisExecutor?.shutdown()
        analysisExecutor = null
        super.onDestroy()
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
