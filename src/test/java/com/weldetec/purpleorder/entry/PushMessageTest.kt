/*
 * Feeds a push data message to the app's messaging service, then checks the posted notification:
 * its channel, title, text and the intent its tap carries. Firing that intent runs the launcher,
 * which opens the order history past the home tab's notice popup. The member is logged in first,
 * so the order screen the tap leads to opens without a login step.
 */
package com.weldetec.purpleorder.entry

import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.weldetec.purpleorder.AppHarness
import com.weldetec.purpleorder.FCMMessage
import com.weldetec.purpleorder.StandInRule
import com.weldetec.purpleorder.ui.activity.launcher.LauncherActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** A push data message → a notification on the app's channel → its tap opens the order history through the launcher. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp")
class PushMessageTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun orderPushOpensTheOrderHistory() {
        AppHarness.startLoggedIn()
        // The push service hands the data message to the app's messaging service.
        val message = RemoteMessage.Builder("push").addData("title", "주문 완료").addData("content", "음료가 준비되었습니다.")
            .addData("pushType", "PURPLE_ORDER").addData("orderCode", "O1").build()
        // setupService builds the service with its lifecycle started, and onMessageReceived is
        // called directly in place of the push service.
        Robolectric.setupService(FCMMessage::class.java).onMessageReceived(message)

        val manager = AppHarness.application().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The notification is looked up by the id 9999; when nothing was posted under that id the
        // lines below fail.
        val notification = shadowOf(manager).getNotification(9999)
        assertEquals("coffeebean.channel.id", notification.channelId)
        assertEquals("주문 완료", shadowOf(notification).contentTitle)
        assertEquals("음료가 준비되었습니다.", shadowOf(notification).contentText)
        // The saved intent is what the notification's tap would start: the launcher, with the push
        // data in its URI.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(LauncherActivity::class.java.name, tap.component!!.className)
        // pushType and orderCode reach the launcher as the URI's type and code parameters.
        assertEquals("coffeebeanapp02100:?type=PURPLE_ORDER&code=O1", tap.data.toString())

        // Sending the pending intent stands for the person tapping the notification.
        notification.contentIntent.send()
        val screen = settlePastNotice { AppHarness.destination(it) == "fragment_order_history" }
        assertEquals("fragment_order_history", AppHarness.destination(screen))
    }
}
