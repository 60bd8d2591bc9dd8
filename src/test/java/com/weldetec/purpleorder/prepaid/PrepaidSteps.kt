package com.weldetec.purpleorder.prepaid

import com.weldetec.purpleorder.AppHarness

/** From the start, logged in as [id] ([name]), to the card tab listing the member's cards ([card] among them). */
fun openCardTab(id: String = "tester", name: String = "홍길동", card: String = "퍼플카드") {
    AppHarness.startLoggedIn(id, name)
    com.weldetec.purpleorder.members.closePetSheet()
    AppHarness.click("카드")
    AppHarness.settleShowing(card)
}

/** Opens the menu of the card row showing [card] (카드 메뉴 열고 닫기): the row's actions show only while it is open. */
fun openCardMenu(card: String) = AppHarness.tapInRow(card, "카드 메뉴 열고 닫기")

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
    AppHarness.clickButton("확인")
    AppHarness.settleAt("fragment_card", "실물카드")
}
