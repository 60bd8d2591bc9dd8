/*
 * Handles a deep-link intent. It stores any URI in the shared app state, forwards to the launcher
 * or the main screen, then closes itself. Which screen it opens depends on whether this activity
 * is the root of its task.
 */
package com.weldetec.purpleorder.ui.activity.scheme

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.weldetec.purpleorder.ui.activity.launcher.LauncherActivity
import com.weldetec.purpleorder.ui.activity.main.MainActivity
import logging.InternalLogger
import screen.BaseScreenActivity

/*
 * 딥링크 처리를 위한 SchemeActivity
 */
class SchemeActivity : BaseScreenActivity() {

    private val viewModelDelegate: SchemeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        InternalLogger.logger.info("Scheme Activity onCreate")

        // The data is null when the activity starts without a URI; the forward still happens, but
        // no deep link is stored.
        val uri = intent.data

        uri?.let {
            InternalLogger.logger.info("handleDeepLink >>> $uri / isTaskRoot : $isTaskRoot")

            viewModelDelegate.user.setDeepLink(it)
        }

        // Being the task root means no other activity of the app sits below this one in the task.
        if (isTaskRoot) {
            InternalLogger.logger.info("Root")
            // 백그라운드에 앱 실행이 아닌 완전 새롭게 실행
            startActivity(
                Intent(this, LauncherActivity::class.java).apply {
                    // SINGLE_TOP with CLEAR_TOP reuses an existing instance of the target and
                    // clears activities above it, rather than stacking a new copy.
                    flags =
                        Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
                })
        } else {
            InternalLogger.logger.info("Not Root")
            // 백그라운드에 앱이 이미 실행 중
            startActivity(
                Intent(this, MainActivity::class.java).apply {
                    flags =
                        Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
                })
        }

        // Finishing right after the forward keeps this screen out of the back stack.
        finish()
    }
}
