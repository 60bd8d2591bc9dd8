package com.weldetec.purpleorder.mymenu

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.weldetec.purpleorder.AppHarness
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.history.clickDescribed
import com.weldetec.purpleorder.history.findView
import com.weldetec.purpleorder.history.startLoggedIn
import com.weldetec.purpleorder.history.tab
import com.weldetec.purpleorder.members.startStandIn
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import standin.StandInServer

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

    /** Drags the row at [from] by its handle onto the row at [to], as a finger does. */
    private fun drag(from: Int, to: Int) {
        val list = AppHarness.windows().firstNotNullOf { w -> findView(w) { it is RecyclerView && it.adapter?.itemCount == 2 } } as RecyclerView
        val handle = list.getChildAt(from)!!.findViewById<View>(R.id.dragImage)!!
        val at = IntArray(2).also(handle::getLocationInWindow)
        val listAt = IntArray(2).also(list::getLocationInWindow)
        val x = (at[0] - listAt[0] + handle.width / 2).toFloat()
        var y = (at[1] - listAt[1] + handle.height / 2).toFloat()
        val target = list.getChildAt(to)!!.let { (it.top + it.height / 4).toFloat() }
        val down = SystemClock.uptimeMillis()
        fun send(action: Int) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0))
            shadowOf(Looper.getMainLooper()).idle()
        }
        send(MotionEvent.ACTION_DOWN)
        val step = (target - y) / 10
        repeat(10) { y += step; send(MotionEvent.ACTION_MOVE) }
        send(MotionEvent.ACTION_UP)
        AppHarness.settle(3000)
    }

    @Test
    fun explore() {
        startLoggedIn()
        tab(R.id.orderFragment)
        AppHarness.click("퀵메뉴")
        AppHarness.click("나만의 메뉴")
        AppHarness.settle { AppHarness.destination(it) == "fragment_favorites" }
        save("아메리카노", "출근 커피")
        save("카페 라떼", "오후 라떼")
        println("== two: " + AppHarness.texts())
        AppHarness.click("수정")
        var s = AppHarness.settle { AppHarness.destination(it) == "fragment_favorites_modify" && "HOT" in AppHarness.texts(it) }
        println("== modify ${AppHarness.destination(s)}: " + AppHarness.texts(s))
        AppHarness.click("HOT")
        AppHarness.type("Nick edit", "따뜻한 출근 커피")
        AppHarness.click("나만의 메뉴 수정")
        s = AppHarness.settle()
        println("== modified ${AppHarness.destination(s)}: " + AppHarness.texts(s))
        AppHarness.click("확인")
        s = AppHarness.settle()
        println("== list ${AppHarness.destination(s)}: " + AppHarness.texts(s))
        clickDescribed("삭제")
        s = AppHarness.settle()
        println("== delete? ${AppHarness.destination(s)}: " + AppHarness.texts(s))
        AppHarness.click("확인")
        s = AppHarness.settle()
        println("== deleted ${AppHarness.destination(s)}: " + AppHarness.texts(s))
        clickDescribed("선택")
        AppHarness.click("장바구니 담기")
        s = AppHarness.settle()
        println("== basket ${AppHarness.destination(s)}: " + AppHarness.texts(s))
    }
}
