package com.weldetec.purpleorder.mymenu

import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.weldetec.purpleorder.AppHarness
import com.weldetec.purpleorder.StandInRule
import com.weldetec.purpleorder.ordering.openPurpleOrder
import com.weldetec.purpleorder.ordering.rowTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** My menu from the start: two recipes saved, reordered, one modified, both ordered at once and paid, one deleted, the rest ordered into the basket. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp")
class MyMenuTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun memberKeepsRecipesAndOrdersFromThem() {
        // The floating menu of the order tab opens my menu; the empty list offers to add
        openMyMenu()
        // The device stands at 강남역 (the fused provider reads it on the next screen's resume)
        val manager = ApplicationProvider.getApplicationContext<Application>().getSystemService(LocationManager::class.java)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 37.4979; longitude = 127.0276 })
        AppHarness.click("메뉴 추가하기")
        saveRecipe("아메리카노", "아이스 아메", "ICED")
        // With the list shown, the toolbar's add icon opens the add screen
        AppHarness.tapIcon("나만의 메뉴 추가")
        saveRecipe("카페 라떼", "라떼 핫", "HOT")
        assertEquals(listOf("아이스 아메", "라떼 핫"), recipes())

        // The second row dragged by its handle above the first (PUT goods/recipe/sort)
        drag("라떼 핫", 0)
        AppHarness.settle(3000)
        assertEquals(listOf("라떼 핫", "아이스 아메"), recipes())

        // The first row modified: another name, iced (PUT goods/recipe); the list keeps its order
        AppHarness.click("수정")
        AppHarness.settleAt("fragment_favorites_modify", "HOT")
        // Its expand button, whose tap shows no description, carries no 상세 설명
        assertFalse("상세 설명" in AppHarness.texts())
        AppHarness.type("메뉴 이름 입력", "라떼 아이스")
        AppHarness.click("ICED")
        AppHarness.click("수정 내용 저장")
        AppHarness.settleAt("fragment_favorites", "라떼 아이스")
        assertEquals(listOf("라떼 아이스", "아이스 아메"), recipes())

        // Both rows chosen and ordered at once (바로 주문): with no store yet, the popup opens the store picker;
        // the sales check and the order (POST goods/salesCheck, order/confirm) reach the payment screen with both goods
        AppHarness.tapInRow("라떼 아이스", "선택")
        AppHarness.tapInRow("아이스 아메", "선택")
        AppHarness.click("바로 주문")
        AppHarness.settleShowing("매장선택필요")
        AppHarness.click("매장선택하기")
        AppHarness.settleShowing("강남역점")
        AppHarness.click("강남역점")
        AppHarness.settleShowing("07:00")
        AppHarness.click("확인")
        val payment = AppHarness.texts(AppHarness.settleAt("fragment_order_payment", "강남역점"))
        assertTrue(payment.containsAll(listOf("카페 라떼", "아메리카노", "10,100원")))
        // Paid by credit card through the payment page (POST order): the finish screen reads the order (GET order/{code}) with both goods
        AppHarness.click("신용카드")
        AppHarness.click("결제하기")
        AppHarness.click("확인")
        AppHarness.settleAt("fragment_payment_web")
        AppHarness.settle(2000)
        val code = com.google.gson.JsonParser.parseString(AppHarness.playPage()).asJsonObject["orderCode"].asString
        val finish = AppHarness.texts(AppHarness.settleAt("fragment_payment_finish", code))
        assertTrue(finish.containsAll(listOf("주문 완료", "카페 라떼", "아메리카노", "10,100원")))
        // Back on the order tab, my menu again
        AppHarness.back()
        AppHarness.settleAt("fragment_order")
        AppHarness.click("예약 주문")
        AppHarness.click("나만의 메뉴")
        AppHarness.settleAt("fragment_favorites", "라떼 아이스")

        // The second row deleted through its icon and the popup (DELETE goods/recipe)
        AppHarness.tapInRow("아이스 아메", "삭제")
        AppHarness.click("예")
        AppHarness.settleShowing("상품 삭제를 완료하였습니다.")
        AppHarness.click("확인")
        AppHarness.settle { recipes().size == 1 }
        assertEquals(listOf("라떼 아이스"), recipes())

        // The rest, two more of it, selected and put into the basket at its count (POST goods/cart), then the basket opened
        assertEquals("1", count("라떼 아이스"))
        AppHarness.tapInRow("라떼 아이스", "수량 추가")
        AppHarness.tapInRow("라떼 아이스", "수량 추가")
        assertEquals("3", count("라떼 아이스"))
        AppHarness.tapInRow("라떼 아이스", "선택")
        AppHarness.click("장바구니 담기")
        AppHarness.settleShowing("장바구니로 이동")
        AppHarness.click("예")
        assertEquals("fragment_basket", AppHarness.destination(AppHarness.settleAt("fragment_basket", "카페 라떼")))
        assertTrue("카페 라떼" in AppHarness.texts())
        // the basket row holds the three, at three times 5,300원
        assertTrue(rowTexts("카페 라떼").containsAll(listOf("3", "15,900원")))
    }

    /** Goods detail's 즐겨찾기 icon: its name dialog refuses an empty name and its 닫기 button only closes; 확인 saves the named recipe (POST goods/recipe), listed in my menu. */
    @Test
    fun recipeSavedFromGoodsDetailIsListedInMyMenu() {
        openPurpleOrder()
        AppHarness.click("아메리카노")
        AppHarness.settleAt("fragment_order_detail", "HOT")
        // The description's button reads what it stands before: 상세 설명, then the goods' description
        assertTrue(AppHarness.texts().zipWithNext().contains("상세 설명" to "진한 에스프레소에 물을 더한 커피"))
        AppHarness.tapIcon("즐겨찾기")
        AppHarness.settle(2000)
        AppHarness.clickButton("확인")
        assertTrue(AppHarness.shows("별명을 설정해주세요."))
        AppHarness.clickButton("확인")
        AppHarness.type("이름", "아침 아메")
        AppHarness.clickButton("닫기")
        assertFalse("나만의 메뉴 등록완료" in AppHarness.texts(AppHarness.settle(2000)))

        AppHarness.tapIcon("즐겨찾기")
        AppHarness.settle(2000)
        AppHarness.type("이름", "아침 아메")
        AppHarness.clickButton("확인")
        AppHarness.settleShowing("나만의 메뉴 등록완료")
        AppHarness.clickButton("확인")

        // Back to the order tab, then its floating menu's my menu
        repeat(2) {
            AppHarness.back()
            AppHarness.settle(2000)
        }
        AppHarness.settleAt("fragment_order")
        AppHarness.click("예약 주문")
        AppHarness.click("나만의 메뉴")
        AppHarness.settleAt("fragment_favorites", "아침 아메")
        assertEquals(listOf("아침 아메"), recipes())
    }

    /** The detail's own check: a recipe is saved only under a name. */
    @Test
    fun recipeWithoutNameIsRefused() {
        openMyMenu()
        AppHarness.click("메뉴 추가하기")
        AppHarness.settleShowing("아메리카노")
        AppHarness.click("아메리카노")
        AppHarness.settleAt("fragment_favorites_detail", "HOT")
        // The detail names the goods
        assertTrue(AppHarness.shows("아메리카노"))
        AppHarness.click("나만의 메뉴 저장")
        assertTrue("별명을 설정해주세요." in AppHarness.texts(AppHarness.settleShowing("확인")))
        assertEquals("fragment_favorites_detail", AppHarness.destination())
    }

    private fun saveRecipe(goods: String, name: String, temperature: String) {
        AppHarness.settleShowing(goods)
        AppHarness.click(goods)
        AppHarness.settleAt("fragment_favorites_detail", "HOT")
        assertFalse("상세 설명" in AppHarness.texts())
        AppHarness.type("메뉴 이름 입력", name)
        AppHarness.click(temperature)
        AppHarness.click("나만의 메뉴 저장")
        AppHarness.settleShowing("나만의 메뉴 등록완료")
        AppHarness.click("확인")
        AppHarness.settleAt("fragment_favorites", name)
    }

    private fun list() = AppHarness.findView(AppHarness.navFragment()!!.requireView()) { it is RecyclerView } as RecyclerView

    /** The recipe names in the list's order. */
    private fun recipes(): List<String> =
        (list().adapter as touch.RecyclerViewAdapter).items.map { (it as app.item.FavoritesCartItem).cart.recipeName }

    /** The count a row shows, between its 수량 빼기 and 수량 추가. */
    private fun count(name: String): String {
        val plus = AppHarness.inRow(name, "수량 추가")
        val controls = plus.parent as ViewGroup
        return (controls.getChildAt(controls.indexOfChild(plus) - 1) as TextView).text.toString()
    }

    private fun rows() = list().let { rv -> (0 until rv.childCount).map(rv::getChildAt).sortedBy { it.top } }

    /** Touches the drag handle (순서 변경, shown) of the row showing [name] and moves it over row [to], as a finger does. */
    private fun drag(name: String, to: Int) {
        val rv = list()
        val rows = rows()
        val handle = AppHarness.inRow(name, "순서 변경")
        assertNull(AppHarness.unseen(handle))
        val from = rows.indexOfFirst { generateSequence(handle) { it.parent as? View }.contains(it) }
        val loc = IntArray(2).also(handle::getLocationInWindow)
        val rvLoc = IntArray(2).also(rv::getLocationInWindow)
        val x = (loc[0] - rvLoc[0] + handle.width / 2).toFloat()
        var y = (loc[1] - rvLoc[1] + handle.height / 2).toFloat()
        val targetY = y - (rows[from].top - rows[to].top) - 20
        val t = SystemClock.uptimeMillis()
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        while (y > targetY) {
            y = maxOf(targetY, y - 50)
            rv.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0))
        }
        rv.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
    }
}
