package com.weldetec.purpleorder.prepaid

import android.app.Activity
import com.weldetec.purpleorder.AppHarness
import com.weldetec.purpleorder.members.logIn
import com.weldetec.purpleorder.members.startAtHome

/** From the start, logged in, to the card tab listing the member's cards. */
fun openCardTab(): Activity {
    startAtHome()
    logIn()
    AppHarness.settle { "홍길동" in AppHarness.texts(it) }
    // The pet stamp sheet opened after login is closed with the back key (it is not this part's screen).
    if ((AppHarness.current() as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentByTag("purplePet") != null) AppHarness.back()
    AppHarness.click("카드")
    return AppHarness.settle { "퍼플카드" in AppHarness.texts(it) }
}

/** Settles until the main screen shows [label]. */
fun settleAt(label: String): Activity = AppHarness.settle { AppHarness.destination(it) == label }

/** Settles until the screen shows each of [words]. */
fun settleShowing(vararg words: String): Activity = AppHarness.settle { AppHarness.texts(it).containsAll(words.toList()) }

/** Opens the add screen's card-number form and enters [number] and [pin]. */
fun enterCard(number: String, pin: String) {
    AppHarness.clickButton("카드 등록")
    settleAt("fragment_prepaid_add")
    AppHarness.tap("카드번호로 추가")
    AppHarness.type("카드번호", number)
    AppHarness.type("PIN번호", pin)
}

/** Registers the card [number] with [pin] through the add screen, back on the card tab. */
fun registerCard(number: String, pin: String) {
    enterCard(number, pin)
    AppHarness.clickButton("등록")
    settleAt("fragment_prepaid_finish")
    AppHarness.clickButton("카드 목록으로")
    AppHarness.settle { AppHarness.destination(it) == "fragment_card" && "실물카드" in AppHarness.texts(it) }
}
