package com.weldetec.purpleorder

import android.app.Activity
import com.weldetec.purpleorder.ui.activity.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.config.ConfigurationRegistry
import org.robolectric.annotation.experimental.LazyApplication
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket

/**
 * The README's start command (not part of the test run): starts the stand-in server unless
 * -Dstandin=off, starts the app as Android does on a first start (the permission screen passed as a
 * person does), lets it settle, prints what the screen shows and saves it to
 * target/start-screen.png when Robolectric runs with native graphics
 * (-Drobolectric.graphicsMode=NATIVE; not the default, as Robolectric 4.18.1's native graphics
 * fail here while loading the SDK 35 system fonts, before any app code runs). The home tab's notice popup, when the server has notices, is printed and
 * then closed as a person does, to show the home tab under it.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppStart {
    @Test
    fun start() {
        val server = if (System.getProperty("standin") == "off") null else AppHarness.startServer()
        if (server == null && runCatching { ServerSocket(AppHarness.PORT, 1, InetAddress.getLoopbackAddress()).close() }.isFailure) {
            println("== Note: another program holds port ${AppHarness.PORT} and answers the app in the stand-in's place")
        }
        try {
            var activity = AppHarness.launchPastPermissions()
            // The home tab asks for its notices once it shows; give the popup time to come.
            activity = AppHarness.settle { it !is MainActivity || AppHarness.isNoticePopup(it) }
            show(activity)
            if (AppHarness.isNoticePopup(activity)) {
                AppHarness.click("닫기")
                activity = AppHarness.settle()
                show(activity)
            }
            if (ConfigurationRegistry.get(GraphicsMode.Mode::class.java) == GraphicsMode.Mode.NATIVE) {
                val png = File("target/start-screen.png")
                AppHarness.screenshot(png, activity)
                println("== Picture: ${png.absolutePath}")
            }
        } finally {
            server?.stop()
        }
    }

    private fun show(activity: Activity) {
        println("== Screen: ${activity.javaClass.simpleName} ${AppHarness.destination(activity).orEmpty()}")
        AppHarness.texts(activity).forEach { println("  $it") }
    }
}
