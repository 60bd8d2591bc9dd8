package com.weldetec.purpleorder.coupons

import androidx.recyclerview.widget.RecyclerView
import com.weldetec.purpleorder.AppHarness

/** From the start, logged in as the seed member, to the more tab's coupon list. */
fun openCoupons() {
    AppHarness.startLoggedIn()
    AppHarness.click("더보기")
    AppHarness.settleAt("fragment_more")
    AppHarness.click("쿠폰")
    AppHarness.settleShowing("아메리카노 무료 쿠폰")
    com.weldetec.purpleorder.members.closePetSheet()
    AppHarness.settle(2000)
}

/** From the list: the register row, [code] typed (none when null), the register button; the popup's texts. */
fun register(code: String?): List<String> {
    AppHarness.click("쿠폰 등록")
    AppHarness.settleAt("fragment_coupon_add")
    if (code != null) AppHarness.type("쿠폰 번호 입력", code)
    AppHarness.clickButton("쿠폰 등록")
    return AppHarness.texts(AppHarness.settleShowing("알림"))
}

/** The list on the screen in front. */
fun shownList(): RecyclerView = AppHarness.findView(AppHarness.navFragment()!!.requireView()) { it is RecyclerView } as RecyclerView

/** Scrolls the list in front to the row at [position], as a swipe does, and taps the row showing [text]. */
fun tapRow(position: Int, text: String) {
    shownList().scrollToPosition(position)
    AppHarness.settle(1500)
    AppHarness.tap(text)
    AppHarness.settle(3000)
}
