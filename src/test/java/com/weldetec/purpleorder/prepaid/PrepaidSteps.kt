package com.weldetec.purpleorder.prepaid

import android.app.Activity
import com.weldetec.purpleorder.AppHarness

/** From the start, logged in, to the card tab listing the member's cards. */
fun openCardTab(): Activity {
    AppHarness.startLoggedIn()
    // The pet stamp sheet opened after login is closed with the back key (it is not this part's screen).
    if ((AppHarness.current() as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentByTag("purplePet") != null) AppHarness.back()
    AppHarness.click("카드")
    return AppHarness.settleShowing("퍼플카드")
}

/** Opens the add screen's card-number form and enters [number] and [pin]. */
fun enterCard(number: String, pin: String) {
    AppHarness.clickButton("카드 등록")
    AppHarness.settleAt("fragment_prepaid_add")
    AppHarness.tap("카드번호로 추가")
    AppHarness.type("카드번호", number)
    AppHarness.type("PIN번호", pin)
}

/** From the start, the physical card 7000000000000099 registered through the add screen, back on the card tab. */
fun registerCard() {
    openCardTab()
    enterCard("7000000000000099", "1234")
    AppHarness.clickButton("등록")
    AppHarness.settleAt("fragment_prepaid_finish")
    AppHarness.clickButton("카드 목록으로")
    AppHarness.settleAt("fragment_card", "실물카드")
}
