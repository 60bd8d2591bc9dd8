package com.weldetec.purpleorder.mymenu

import com.weldetec.purpleorder.AppHarness
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.history.clickDescribed
import com.weldetec.purpleorder.history.startLoggedIn
import com.weldetec.purpleorder.history.tab
import com.weldetec.purpleorder.members.startStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import standin.StandInServer

/** My menu (J14): saved recipes made, changed, deleted and ordered into the basket. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "h2000dp")
class MyMenuTest {
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = startStandIn()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    private fun save(goods: String, name: String) {
        // The empty list offers its add button; a list with recipes, the toolbar's add icon.
        if ("나만의 메뉴 추가" in AppHarness.texts()) AppHarness.click("나만의 메뉴 추가") else clickDescribed("Title back")
        AppHarness.settle { AppHarness.destination(it) == "fragment_favorites_add" && goods in AppHarness.texts(it) }
        AppHarness.click(goods)
        AppHarness.settle { AppHarness.destination(it) == "fragment_favorites_detail" && "HOT" in AppHarness.texts(it) }
        AppHarness.click("ICED")
        AppHarness.type("Nick edit", name)
        AppHarness.click("나만의 메뉴 등록")
        AppHarness.settle { "나만의 메뉴 등록완료" in AppHarness.texts(it) }
        AppHarness.click("확인")
        AppHarness.settle { AppHarness.destination(it) == "fragment_favorites" && name in AppHarness.texts(it) }
    }

    @Test
    fun memberSavesModifiesDeletesAndOrdersRecipes() {
        startLoggedIn()
        tab(R.id.orderFragment)
        AppHarness.click("퀵메뉴")
        AppHarness.click("나만의 메뉴")
        AppHarness.settle { AppHarness.destination(it) == "fragment_favorites" }
        save("아메리카노", "출근 커피")
        save("카페 라떼", "오후 라떼")
        var texts = AppHarness.texts()
        assertTrue(texts.indexOf("출근 커피") in 0 until texts.indexOf("오후 라떼"))

        // The first recipe made hot under a new name (PUT goods/recipe)
        AppHarness.click("수정")
        AppHarness.settle { AppHarness.destination(it) == "fragment_favorites_modify" && "출근 커피" in AppHarness.texts(it) }
        AppHarness.click("HOT")
        AppHarness.type("Nickname", "따뜻한 출근 커피")
        AppHarness.tap("나만의 메뉴 수정")
        texts = AppHarness.texts(AppHarness.settle { "따뜻한 출근 커피" in AppHarness.texts(it) })
        assertEquals("HOT", texts[texts.indexOf("따뜻한 출근 커피") + 2])

        // ... then deleted (DELETE goods/recipe)
        clickDescribed("삭제")
        AppHarness.click("예")
        AppHarness.settle { "상품 삭제를 완료하였습니다." in AppHarness.texts(it) }
        AppHarness.click("확인")
        texts = AppHarness.texts(AppHarness.settle { "따뜻한 출근 커피" !in AppHarness.texts(it) })
        assertTrue("오후 라떼" in texts && "따뜻한 출근 커피" !in texts)

        // The rest goes into the basket (POST goods/cart)
        clickDescribed("선택")
        AppHarness.click("장바구니 담기")
        AppHarness.settle { "장바구니로 이동" in AppHarness.texts(it) }
        AppHarness.click("예")
        val screen = AppHarness.settle { AppHarness.destination(it) == "fragment_basket" && "카페 라떼" in AppHarness.texts(it) }
        assertEquals("fragment_basket", AppHarness.destination(screen))
        assertTrue("카페 라떼" in AppHarness.texts(screen) && "아메리카노" !in AppHarness.texts(screen))
    }
}
