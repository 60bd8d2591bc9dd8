/*
 * Startup screen. On setup it registers itself as the view model's navigator and checks how it was
 * launched. A launcher-icon start over an already running task is dropped. Otherwise the version
 * check job runs in the view model's scope under the network exception handler. Any link in the
 * launching intent is kept in AppState either way. The navigator callbacks each open the next
 * screen and finish this one.
 */
package com.weldetec.purpleorder.ui.activity.launcher

import android.content.Intent
import androidx.core.app.ActivityCompat
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.ui.activity.main.MainActivity
import com.weldetec.purpleorder.ui.activity.permission.PermissionActivity
import launcher.CheckVersionJob
import launcher.LauncherView
import logging.InternalLogger
import ui.base.NetworkExceptionHandler
import kotlinx.coroutines.launch

/**
 * 시작 화면
 */
class LauncherActivity : Hilt_LauncherActivity<ViewDataBinding, LauncherViewModel>(), LauncherView {

    override val layoutResId: Int = R.layout.activity_launcher

    override val viewModel: LauncherViewModel by viewModels()

    /** Nothing on this screen is reloaded by the navigator's refresh. */
    override fun refreshScreen() {}

    override fun setupObservers() {
    }

    override fun setupViews() {
        viewModel.setNavigator(this)
        // An ACTION_MAIN launcher intent reaching an activity that is not the task root means the
        // app task already exists. Finishing here returns to the screens already open instead of
        // restarting startup.
        if (!isTaskRoot //앱 최상위로 시작된 액티비티가 아닐 경우
            && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
            && intent.action != null && intent.action == Intent.ACTION_MAIN
        ) {
            InternalLogger.logger.error("정상적인 앱접근이 아님")
            finish()
        } else {
            viewModel.viewModelScope.launch(NetworkExceptionHandler(viewModel, true)) {
                CheckVersionJob(viewModel)()
            }
        }

        // Passes the first intent through the same link handling as later ones. This also runs in
        // the finish branch.
        onNewIntent(intent)
    }

    /**
     * A launch carrying a link (push notification, widget) leaves it in AppState; MainActivity
     * opens it on its next resume.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent.data?.let { viewModel.user.setDeepLink(it) }
    }

    override fun showMainScreen() {
        Intent(this, MainActivity::class.java).apply {
            // Inside apply, `intent` still means the activity's launching intent, because Intent
            // has no such property. CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity
            // rather than stacking a second one.
            if (intent != null) {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
        }.also { intent ->
            startActivity(intent)
            finish()
        }
    }

    override fun showPermissionScreen() {
        Intent(this, PermissionActivity::class.java).also {
            startActivity(it)
            finish()
        }
    }

    override fun onBackPressed() {
        // Closes every activity of this task, so back leaves the app instead of revealing any
        // screen beneath.
        ActivityCompat.finishAffinity(this)
    }
}
