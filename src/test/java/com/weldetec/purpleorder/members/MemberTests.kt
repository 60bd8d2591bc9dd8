package com.weldetec.purpleorder.members

import com.weldetec.purpleorder.AppHarness
import standin.StandInServer
import java.net.BindException

/** Starts the stand-in on the app's port, waiting while another test run on this machine holds it. */
fun startStandIn(): StandInServer {
    val end = System.currentTimeMillis() + 300_000
    while (true) {
        try {
            return StandInServer().start(AppHarness.PORT)
        } catch (e: BindException) {
            if (System.currentTimeMillis() > end) throw e
            Thread.sleep(1000)
        }
    }
}

/** From the start to the home tab with the seed's goods shown (the notice popup closed). */
fun startAtHome() {
    AppHarness.launchPastPermissions()
    AppHarness.settle { AppHarness.isNoticePopup(it) }
    AppHarness.click("닫기")
    AppHarness.settle { "아메리카노" in AppHarness.texts(it) }
}

/** From the home tab through the login screen as [id]. */
fun logIn(id: String = "tester", password: String = "test1234!") {
    AppHarness.clickButton("로그인")
    AppHarness.settle { AppHarness.destination(it) == "fragment_login" }
    AppHarness.type("Id", id)
    AppHarness.type("Password", password)
    AppHarness.clickButton("로그인")
}
