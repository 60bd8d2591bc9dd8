package com.weldetec.purpleorder.stores

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.weldetec.purpleorder.AppHarness
import com.weldetec.purpleorder.StandInRule
import com.weldetec.purpleorder.members.startAtHome
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.ui.activity.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** More tab → store search: the seed's stores listed from GET store/search, nearest first. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp")
class StoreListTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun moreTabStoreListShowsSeedStoresNearestFirst() {
        val screen = openStoreList()

        // A phone shows the first rows, two stores at once with their addresses; the rest come into sight as a person swipes the list up
        assertEquals(listOf("강남역점", "종로점"), storesInSight().take(2))
        assertEquals(null, AppHarness.unseen(AppHarness.inRow("종로점", "서울 종로구 관철동 12")))
        val list = AppHarness.findView(screen.window.decorView) { it is RecyclerView } as RecyclerView
        val names = AppHarness.texts(screen).filter { it in SEED_STORES }.toMutableList()
        while (list.canScrollVertically(1)) {
            list.scrollBy(0, list.height / 2)
            shadowOf(Looper.getMainLooper()).idle()
            names += AppHarness.texts(screen).filter { it in SEED_STORES && it !in names }
        }
        assertEquals(listOf("강남역점", "종로점", "판교점", "해운대점"), names)
    }

    companion object {
        val SEED_STORES = setOf("강남역점", "종로점", "해운대점", "판교점")

        /** The seed's stores whose names a person sees now in the window in front, top first. */
        fun storesInSight() = AppHarness.views(AppHarness.windows().last()) { it is TextView && it.text.toString() in SEED_STORES && AppHarness.unseen(it) == null }
            .map { (it as TextView).text.toString() }

        /** Start → home → more tab → its store entry → the store list, settled once the seed's stores show. */
        fun openStoreList(): Activity {
            startAtHome()
            return moreTabToStoreList()
        }

        /** From the main screen: more tab → its store entry → the store list, settled once the seed's stores show. */
        fun moreTabToStoreList(): Activity {
            AppHarness.settle { it is MainActivity }
            AppHarness.tab(R.id.moreFragment)
            AppHarness.settleAt("fragment_more")
            AppHarness.tap("매장 찾기")
            return AppHarness.settleShowing("해운대점")
        }
    }
}
