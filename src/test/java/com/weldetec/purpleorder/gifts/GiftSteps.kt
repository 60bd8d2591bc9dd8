package com.weldetec.purpleorder.gifts

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import com.weldetec.purpleorder.AppHarness
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** From the home tab to the gift tab, its goods listed (GET gift/goods). */
fun toGiftTab() {
    AppHarness.click("선물")
    AppHarness.settleAt("fragment_gift", "아메리카노")
}

/** Plays the contacts app: the person picks 김친구 (010-2222-3333) from the picker the app opened. */
fun pickContact() {
    Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
    AppHarness.settle(2000)
    val picker = Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
    shadowOf(AppHarness.current()).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.withAppendedPath(ContactsContract.Data.CONTENT_URI, "1")))
    AppHarness.settle(1000)
}

class Contacts : ContentProvider() {
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
        MatrixCursor(arrayOf("display_name", "data1")).apply { addRow(arrayOf("김친구", "010-2222-3333")) }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}

/** Waits for what the app hands to another app (the messenger's share page) and returns it. */
fun awaitOutsideIntent(): Intent {
    val end = System.currentTimeMillis() + 8000
    while (System.currentTimeMillis() < end) {
        shadowOf(android.os.Looper.getMainLooper()).idle()
        shadowOf(AppHarness.current()).nextStartedActivity?.let { return it }
        Thread.sleep(50)
    }
    error("nothing was handed to another app")
}
