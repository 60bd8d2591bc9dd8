package com.weldetec.purpleorder.mymenu

import com.weldetec.purpleorder.AppHarness

/** From the start, logged in as [id] (the seed member by default), to the order tab. */
fun openOrderTab(id: String = "tester", name: String = "홍길동") {
    AppHarness.startLoggedIn(id, name)
    AppHarness.click("주문")
    AppHarness.settleAt("fragment_order")
}

/** From the start to my menu: the order tab's floating menu, then its my-menu entry. */
fun openMyMenu() {
    openOrderTab()
    AppHarness.click("예약 주문")
    AppHarness.click("나만의 메뉴")
    AppHarness.settleAt("fragment_favorites")
}
