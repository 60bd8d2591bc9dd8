/*
 * Shows an e-receipt page in a WebView and saves receipts that the page offers as base64 data URLs
 * into the public Downloads folder. initViews configures the WebView, loads the URL passed in the
 * "code" argument, and attaches a download listener. That listener either saves the receipt at
 * once or, on pre-Q devices without write permission, keeps the URL in receiptUrl and asks for
 * permission; the permission callback then saves it. saveBase64Receipt writes the file, has the
 * media scanner index it, and shows a toast.
 */
package com.weldetec.purpleorder.ui.receipt

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.util.Base64
import android.webkit.DownloadListener
import android.webkit.WebView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.weldetec.purpleorder.R
import app.databinding.ReceiptWebBinding
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.clearFragmentResultListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.InternalLogger
import app.common.AppWebViewClient
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

@AndroidEntryPoint
class ReceiptWebFragment :
    Hilt_ReceiptWebFragment<ReceiptWebBinding, ReceiptWebViewModel>(ReceiptWebBinding::inflate) {

    override val viewModel: ReceiptWebViewModel by viewModels()


    override fun refreshViews() {

    }

    override fun initObservers() {
        // Any true loading value is turned back to false after 3000 ms, even if the page has not
        // finished, so a spinner cannot stay up forever.
        viewModel.loading.observe(this) { flag ->
            if (flag == true) {
                val scope = lifecycleScope
                scope.launch {
                    delay(3000L)
                    viewModel.setLoading(false)
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews() {
        // 네비게이터 설정
        viewModel.setNavigator(this)

        // 화면 이름 설정
        viewModel.toastMessages.value = getString(R.string.more_e_receipt)

        WebView.setWebContentsDebuggingEnabled(false)

        // The URL to load comes from the fragment argument "code"; when the key is absent nothing
        // is loaded.
        val code = when (arguments?.containsKey("code")) {
            true -> "${arguments?.getString("code")}"
            else -> null
        }

        // 웹뷰 설정
        binding.webView.apply {
            settings.apply {
                allowFileAccess = true
                javaScriptEnabled = true
                domStorageEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                loadsImagesAutomatically = true
                defaultTextEncodingName = "UTF-8"
                textZoom = 100
            }
            // Returning true for an image hit consumes the long press, so WebView's default
            // long-press handling does not run on images; other targets get the default behaviour.
            setOnLongClickListener {
                val result = it as WebView
                when (result.hitTestResult.type) {
                    WebView.HitTestResult.IMAGE_TYPE -> true
                    else -> false
                }
            }
            webViewClient = AppWebViewClient(context, viewModel)
            setDownloadListener(downloadListener)

            if (code != null) {
                viewModel.setLoading(false)
                // post queues the load on the view's message queue, so it runs after this setup
                // pass finishes.
                post { loadUrl(code) }
            }
        }
    }

    override fun onResume() {
        // Clears the "pet_main_bottom" result listener before the base class resumes.
        clearFragmentResultListener("pet_main_bottom")
        super.onResume()
    }

    /**
     * Only data: URLs are handled; any other download URL is ignored.
     */
    private val downloadListener = DownloadListener { url, _, _, _, _ ->
        if (url.startsWith("data")) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // The URL is kept here because the permission result arrives later in a separate
                // callback.
                receiptUrl = url
                permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            } else {
                saveBase64Receipt(url)
            }
        }
    }

    // 권한 요청 후 저장할 영수증 데이터 URL
    var receiptUrl = ""

    /**
     * Registered as a field initializer, since registerForActivityResult must be called before the
     * fragment is started. If permission is denied, nothing is saved.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { success ->
            if (success) {
                saveBase64Receipt(receiptUrl)
            }
        }

    fun saveBase64Receipt(strBase64: String) {
        val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val index1 = strBase64.indexOf("/")
        val index2 = strBase64.indexOf(";")
        // The extension is taken from the MIME type. For "data:image/png;base64,AAAA", it is the
        // text between the first "/" and the first ";", so "png", giving "<millis>.png".
        val ext = strBase64.substring(index1 + 1, index2)
        val saveFileName = "${System.currentTimeMillis()}.${ext}"
        val fileStorage = File(path, saveFileName)
        try {
            // Aborts unless the resolved file sits directly in the Downloads directory, so the
            // extension cannot move the file elsewhere.
            if (fileStorage.canonicalFile.parentFile != path.canonicalFile) {
                InternalLogger.error("ExternalStorage invalid file name $saveFileName")
                return
            }
            if (!path.exists()) {
                path.mkdirs()
            }
            if (!fileStorage.exists()) {
                fileStorage.createNewFile()
            }

            // Everything after the first comma is the payload. Flag 0 is Base64.DEFAULT.
            val index = strBase64.indexOf(",")
            val base64 = strBase64.substring(index + 1)
            val data = Base64.decode(base64, 0)

            val fOut: OutputStream = FileOutputStream(fileStorage) // 파일을 쓸 스트림 준비
            fOut.use { it.write(data) }

            // The scan callback can arrive off the main thread, so the toast is launched through
            // lifecycleScope, which runs on the main dispatcher.
            MediaScannerConnection.scanFile(
                context,
                arrayOf(fileStorage.toString()),
                null
            ) { _, _ ->
                lifecycleScope.launch {
                    Toast.makeText(
                        requireContext(),
                        R.string.download_complete_receipt,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        } catch (e: IOException) {
            // A write failure is only logged; no toast is shown.
            InternalLogger.error("ExternalStorage Error writing $fileStorage / $e")
        }
    }
}
