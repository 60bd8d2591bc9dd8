package com.weldetec.purpleorder.gifts

import com.weldetec.purpleorder.AppHarness
import com.weldetec.purpleorder.members.logIn
import com.weldetec.purpleorder.members.startAtHome
import com.weldetec.purpleorder.members.startStandIn
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "h2000dp")
class GiftSendTest {
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = startStandIn()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    fun dump(v: android.view.View, d: String = "") {
        if (v.visibility != android.view.View.VISIBLE) return
        println(d + v.javaClass.simpleName + " id=" + (if (v.id > 0) v.resources.getResourceEntryName(v.id) else "") + " tag=" + v.tag + " click=" + v.isClickable + " " + ((v as? android.widget.TextView)?.text ?: ""))
        (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).forEach { dump(g.getChildAt(it), d + "  ") } }
    }

    fun lastButton(v: android.view.View): android.widget.Button? =
        (v as? android.widget.Button) ?: (v as? android.view.ViewGroup)?.let { g -> (g.childCount - 1 downTo 0).firstNotNullOfOrNull { lastButton(g.getChildAt(it)) } }

    class Contacts : android.content.ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: android.net.Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            android.database.MatrixCursor(arrayOf("display_name", "data1")).apply { addRow(arrayOf("김친구", "010-2222-3333")) }
        override fun getType(uri: android.net.Uri): String? = null
        override fun insert(uri: android.net.Uri, values: android.content.ContentValues?): android.net.Uri? = null
        override fun delete(uri: android.net.Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: android.net.Uri, values: android.content.ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun probe() {
        startAtHome()
        logIn()
        AppHarness.settle { "홍길동" in AppHarness.texts(it) }
        AppHarness.click("Gift")
        val screen = AppHarness.settle { AppHarness.destination(it) == "fragment_gift" }
        println("== " + AppHarness.destination(screen) + " " + AppHarness.texts(screen))
        AppHarness.click("아메리카노")
        var s = AppHarness.settle { AppHarness.destination(it) == "fragment_gift_detail" }
        println("== " + AppHarness.destination(s) + " " + AppHarness.texts(s))
        s = AppHarness.settle { "4,800원" in AppHarness.texts(it) }
        println("== " + AppHarness.destination(s) + " " + AppHarness.texts(s))
        lastButton(AppHarness.navFragment()!!.requireView())!!.performClick()
        s = AppHarness.settle { AppHarness.destination(it) == "fragment_gift_send" }
        println("== " + AppHarness.destination(s) + " " + AppHarness.texts(s))
        AppHarness.tap("문자메시지")
        org.robolectric.Robolectric.setupContentProvider(Contacts::class.java, "com.android.contacts")
        AppHarness.tap("Submit")
        AppHarness.settle(3000)
        println("== granted " + AppHarness.current().checkSelfPermission(android.Manifest.permission.READ_CONTACTS))
        org.robolectric.Shadows.shadowOf(AppHarness.current()).receiveResult(
            android.content.Intent(android.content.Intent.ACTION_PICK, android.provider.ContactsContract.CommonDataKinds.Phone.CONTENT_URI),
            android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.parse("content://com.android.contacts/data/1")))
        s = AppHarness.settle(3000)
        println("== " + AppHarness.destination(s) + " " + AppHarness.texts(s))
        AppHarness.tap("Card")
        AppHarness.tap("커피빈카드")
        s = AppHarness.settle(4000)
        println("== " + AppHarness.destination(s) + " " + AppHarness.texts(s))
        AppHarness.clickButton("선물하기")
        s = AppHarness.settle(4000)
        println("== " + AppHarness.destination(s) + " " + AppHarness.texts(s))
    }
}
