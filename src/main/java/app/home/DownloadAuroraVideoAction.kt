/*
 * Downloads a video with a blocking OkHttp call into app-private storage and reports progress
 * through the main activity's Aurora video state: Loading first, Before on an HTTP error, and New
 * once the file is present, at which point it also saves fileUrl and clears the pending download.
 */
package app.home

import android.content.Context
import com.weldetec.purpleorder.data.type.AuroraVideoState
import com.weldetec.purpleorder.ui.main.home.HomeFragment
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import timber.log.Timber

class DownloadAuroraVideoAction(private val fragment: HomeFragment, private val httpClient: OkHttpClient,
                                private val request: Request, private val fileName: String,
                                private val fileUrl: String) {

    fun execute() {
        Timber.d("Download Start")
        fragment.mainActivity?.setAuroraVideoState(AuroraVideoState.Loading)
        // Call.execute blocks until the response arrives; an IOException here or during the copy
        // propagates to the caller.
        val response = httpClient.newCall(request).execute()
        response.use {
            if (!response.isSuccessful) {
                Timber.d("Fail")
                fragment.mainActivity?.setAuroraVideoState(AuroraVideoState.Before)
                return
            }

            val outputStream = fragment.requireContext().openFileOutput(fileName, Context.MODE_PRIVATE)

            response.body?.byteStream()?.use { inputStream ->
                outputStream.use { os ->
                    inputStream.copyTo(os)
                }
            }
            // The check reads this fixed name, not fileName; a missing or empty file leaves the
            // state at Loading.
            val file = File(fragment.requireContext().filesDir, "coffeebean.aurora.url.mp4")
            if (file.exists() && file.length() > 0) {
                fragment.mainActivity?.setAuroraVideoState(AuroraVideoState.New)
                Timber.d("Success")
                fragment.viewModel.user.saveRegion(fileUrl)
                fragment.viewModel.pendingDownload = null
            }
        }
    }
}
