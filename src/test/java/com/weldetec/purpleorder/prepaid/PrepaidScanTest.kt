package com.weldetec.purpleorder.prepaid

import android.Manifest
import android.content.ContentProvider
import android.content.pm.PackageManager
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.test.core.app.ApplicationProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.weldetec.purpleorder.AppHarness
import com.weldetec.purpleorder.StandInRule
import devices.CameraStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

private var providersStarted = false

/** Register a physical card by scanning its barcode: the camera (a stand-in device) shows the card's barcode. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp")
class PrepaidScanTest {
    @get:Rule
    val standIn = StandInRule()

    @After
    fun stopCamera() {
        ProcessCameraProvider.shutdown().get()
    }

    /** A JPEG photo of a [format] barcode of [number], as the back camera would see the card. */
    private fun photoOf(number: String, format: BarcodeFormat = BarcodeFormat.CODE_128): ByteArray {
        val bars = MultiFormatWriter().encode(number, format, 480, if (format == BarcodeFormat.CODE_128) 160 else 480)
        val picture = BufferedImage(bars.width + 80, bars.height + 80, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until picture.width) for (y in 0 until picture.height) {
            val dark = x >= 40 && y >= 40 && x - 40 < bars.width && y - 40 < bars.height && bars[x - 40, y - 40]
            picture.setRGB(x, y, if (dark) 0 else 0xFFFFFF)
        }
        return ByteArrayOutputStream().also { ImageIO.write(picture, "jpg", it) }.toByteArray()
    }

    /** From the start to the add screen's scanner, the back camera showing [photo]. */
    private fun openScanner(photo: ByteArray) {
        ProcessCameraProvider.configureInstance(CameraStandIn.config(photo))
        openCardTab()
        // The host starts the app's manifest providers once a process, as Android does (Robolectric doesn't;
        // its sandbox keeps one process's statics across tests).
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        if (!providersStarted) app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        providersStarted = true
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        AppHarness.clickButton("카드 등록")
        AppHarness.settleAt("fragment_prepaid_add")
        AppHarness.tap("카드번호로 추가")
        AppHarness.tapIcon("바코드 스캔")
        AppHarness.settleAt("fragment_barcode_scan")
    }

    @Test
    fun aScannedCardNumberIsRegisteredWithItsPin() {
        openScanner(photoOf("7000000000000099"))
        AppHarness.settle(15000) { AppHarness.destination(it) == "fragment_prepaid_add" && "7000000000000099" in AppHarness.texts(it) }
        assertTrue("7000000000000099" in AppHarness.texts())

        AppHarness.type("PIN번호", "1234")
        AppHarness.clickButton("등록")
        AppHarness.settleAt("fragment_prepaid_finish")
        AppHarness.clickButton("확인")
        assertTrue(AppHarness.texts(AppHarness.settleAt("fragment_card", "실물카드")).containsAll(listOf("퍼플카드", "실물카드")))
    }

    @Test
    fun onlyACode128BarcodeIsTaken() {
        openScanner(photoOf("7000000000000099", BarcodeFormat.QR_CODE))
        assertEquals("fragment_barcode_scan", AppHarness.destination(AppHarness.settle(4000)))
        // The scanner did read the camera's frames (and found no Code 128 in them).
        assertTrue(CameraStandIn.framesClosed() > 0)
    }
}
