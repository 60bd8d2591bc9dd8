package com.weldetec.purpleorder.prepaid

import com.weldetec.purpleorder.AppHarness
import com.weldetec.purpleorder.members.logIn
import com.weldetec.purpleorder.members.startAtHome
import com.weldetec.purpleorder.members.startStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import standin.StandInServer

/** Log in, open the card tab and see the member's prepaid card with its balance. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PrepaidCardTest {
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = startStandIn()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun cardTabShowsTheMembersPrepaidCardAndBalance() {
        startAtHome()
        logIn()
        AppHarness.settle { "홍길동" in AppHarness.texts(it) }
        AppHarness.click("Card")
        val screen = AppHarness.settle { "퍼플카드" in AppHarness.texts(it) }
        println("== card tab: " + AppHarness.destination(screen) + " " + AppHarness.texts(screen))
        assertEquals("fragment_card", AppHarness.destination(screen))
        assertTrue(AppHarness.texts(screen).any { "30,000" in it })
    }
}
