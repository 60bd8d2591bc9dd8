/*
 * Shows the permission request screen and moves on to MainActivity once the needed runtime
 * permissions are handled. The navigator callback's onConfirmClicked runs
 * checkAndRequestPermissions. That method either goes straight to MainActivity when everything is
 * already granted, or asks the system for the whole permissions array. The system's answer comes
 * back in onRequestPermissionsResult under requestCode, which then opens MainActivity and closes
 * this screen.
 */
package com.weldetec.purpleorder.ui.activity.permission

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.viewModels
import app.join.callback.JoinViewCallback
import com.weldetec.purpleorder.R
import app.databinding.PermissionBaseBinding
import com.weldetec.purpleorder.ui.activity.main.MainActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/*
 * PermissionActivity 필요 권한 요청
 */
class PermissionActivity : Hilt_PermissionActivity<PermissionBaseBinding, PermissionViewModel>(),
    JoinViewCallback {

    private val permissionViewModel: PermissionViewModel by viewModels()

    /**
     * The same code is passed to requestPermissions and matched in onRequestPermissionsResult, so
     * results from other requests are ignored.
     */
    private val requestCode = 100

    /**
     * The array has four entries, plus one that depends on the version: POST_NOTIFICATIONS on API
     * 33 and up, WRITE_EXTERNAL_STORAGE on API 28 and down, and nothing in between. For example,
     * it has 4 entries on API 30 and 5 on API 34.
     */
    @SuppressLint("InlinedApi")
    private val permissions =
        arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.CAMERA
        ) + when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> arrayOf(Manifest.permission.POST_NOTIFICATIONS)
            Build.VERSION.SDK_INT <= Build.VERSION_CODES.P -> arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            else -> arrayOf()
        }

    override val layoutResId: Int = R.layout.activity_permission

    override val viewModel: PermissionViewModel get() = permissionViewModel

    override fun setupViews() {
        // Registers this activity as the view model's JoinViewCallback, so the confirm action
        // reaches onConfirmClicked.
        permissionViewModel.setNavigator(this)
    }

    /** Nothing on this screen is reloaded by the navigator's refresh. */
    override fun refreshScreen() {}

    override fun setupObservers() {

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The check passes when there is one result per requested permission, whatever each
        // result's value is.
        if (requestCode == this.requestCode && grantResults.size == this.permissions.size) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    override fun onConfirmClicked() = checkAndRequestPermissions()

    fun checkAndRequestPermissions() {
        val accessFineLocation =
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
        val accessCoarseLocation =
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
        val readContacts =
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS)
        val camera =
            ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
        // This is granted only if every entry of permissions is granted, including the
        // version-dependent one, so it also covers the four checks above.
        val wroteStore =
            if (permissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED })
                PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED

        if (accessFineLocation == PackageManager.PERMISSION_GRANTED &&
            accessCoarseLocation == PackageManager.PERMISSION_GRANTED &&
            readContacts == PackageManager.PERMISSION_GRANTED &&
            camera == PackageManager.PERMISSION_GRANTED &&
            wroteStore == PackageManager.PERMISSION_GRANTED
        ) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        } else {
            // Asks for the full array, not just the missing permissions; the answer arrives in
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, permissions, requestCode)
        }
    }
}
