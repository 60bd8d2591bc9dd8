package com.weldetec.purpleorder

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import standin.StandInServer
import java.io.File

/**
 * The README's start command (not part of the test run): starts the stand-in server unless
 * -Dstandin=off, starts the app as Android does, lets it settle, prints what the screen shows and
 * saves it to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppStart {
    @Test
    fun start() {
        val server = if (System.getProperty("standin") == "off") null else StandInServer().start(18080)
        try {
            val activity = AppHarness.launchPastPermissions(settleMillis = 10000)
            println("== Screen: ${activity.javaClass.simpleName}")
            AppHarness.texts(activity).forEach { println("  $it") }
            val png = File("target/start-screen.png")
            AppHarness.screenshot(png, activity)
            println("== Picture: ${png.absolutePath}")
        } finally {
            server?.stop()
        }
    }
}
