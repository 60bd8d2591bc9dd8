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
    // The pet stamp sheet opened after login is closed as with the back key (it is not this part's screen).
    (AppHarness.current() as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentByTag("purplePet")
        ?.let { (it as androidx.fragment.app.DialogFragment).dialog?.cancel() }
    AppHarness.click("카드")
    return AppHarness.settle { "퍼플카드" in AppHarness.texts(it) }
}

/** Settles until the main screen shows [label]. */
fun settleAt(label: String): Activity = AppHarness.settle { AppHarness.destination(it) == label }

/** Settles until the screen shows each of [words]. */
fun settleShowing(vararg words: String): Activity = AppHarness.settle { AppHarness.texts(it).containsAll(words.toList()) }

/** The view showing [word] (a text or a picture's description) in the list row that shows [row]. */
fun inRow(row: String, word: String): android.view.View {
    fun all(view: android.view.View, text: String): List<android.view.View> =
        if (view.visibility != android.view.View.VISIBLE) emptyList()
        else if ((view as? android.widget.TextView)?.text?.toString()?.trim() == text || view.contentDescription?.toString() == text) listOf(view)
        else (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it), text) } }.orEmpty()
    val label = AppHarness.windows().asReversed().firstNotNullOfOrNull { all(it, row).firstOrNull() } ?: error("no row \"$row\"")
    val holder = generateSequence(label) { it.parent as? android.view.View }.firstOrNull { all(it, word).isNotEmpty() } ?: error("no \"$word\" by \"$row\"")
    return all(holder, word).first()
}

/** Taps [word] in the list row that shows [row]. */
fun tapInRow(row: String, word: String) {
    var target = inRow(row, word)
    while (!target.isClickable && target.parent is android.view.View) target = target.parent as android.view.View
    target.performClick()
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
}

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
