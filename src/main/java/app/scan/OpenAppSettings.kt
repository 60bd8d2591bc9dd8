/*
 * When invoked as a no-argument function, opens the system app-details settings screen for a fixed
 * package through the fragment's settingsLauncher.
 */
package app.scan

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.weldetec.purpleorder.ui.scan.BarcodeScanFragment

class OpenAppSettings(private val fragment: BarcodeScanFragment) : () -> Unit {
    override fun invoke() {
        val uri = Uri.parse("package:com.weldetec.purpleorder")
        fragment.settingsLauncher.launch(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri))
    }
}
