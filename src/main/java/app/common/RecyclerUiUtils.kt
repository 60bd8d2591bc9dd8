/*
 * Binding helpers that push ListItem and Category lists into RecyclerViews, ViewPager2s, a
 * HorizontalScrollView and a TabLayout. List setters reuse the widget's adapter when it already
 * has the expected type, otherwise install a new one, then assign the items, with null turned into
 * an empty list, and call refresh. The divider decoration draws the theme's list divider under
 * every child but the last.
 */
@file:JvmName("RecyclerUiUtils")

package app.common

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.viewpager2.widget.ViewPager2
import com.weldetec.purpleorder.data.remote.response.Category
import com.google.android.material.tabs.TabLayout
import kotlin.math.roundToInt
import pager.IndexedPageTransformer
import app.touch.ListItem
import touch.PositionScrollListener
import touch.RecyclerInfiniteViewAdapter
import touch.RecyclerViewAdapter
import touch.SpacingItemDecoration

/**
 * Each call with withDivider true adds a further decoration; false adds nothing and removes none.
 */
fun addDivider(recyclerView: RecyclerView, withDivider: Boolean) {
    if (withDivider) {
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            private val attributes = intArrayOf(android.R.attr.listDivider)
            private var divider: Drawable? = null
            private val bounds = Rect()
            @SuppressLint("Recycle")
            override fun onDraw(
                c: Canvas, parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // The theme's listDivider drawable is resolved once, on the first draw, and the
                // typed array is recycled right after reading it.
                if (divider == null) {
                    val array = recyclerView.context.obtainStyledAttributes(
                        attributes
                    )
                    divider = array.getDrawable(0)
                    array.recycle()
                }
                // Saving and restoring the canvas keeps the padding clip from reaching anything
                // drawn after the dividers.
                c.save()
                val left: Int
                val right: Int
                // With clipToPadding, dividers span only the area inside the padding and are
                // clipped to it; otherwise they run the full width.
                if (parent.clipToPadding) {
                    left = parent.paddingLeft
                    right = parent.width - parent.paddingRight
                    c.clipRect(
                        left, parent.paddingTop,
                        right, parent.height - parent.paddingBottom
                    )
                } else {
                    left = 0
                    right = parent.width
                }
                // no divider below the last child
                val childCount = parent.childCount - 1
                var i = 0
                while (i < childCount) {
                    val child = parent.getChildAt(i)
                    parent.getDecoratedBoundsWithMargins(child, bounds)
                    val bottom: Int =
                        bounds.bottom + child.translationY.roundToInt()
                    // The divider ends at the child's decorated bottom plus its translation:
                    // bottom 200, translationY 4.6 rounding to 5, and a 2-pixel divider give top
                    // 203, bottom 205.
                    val top: Int = bottom - (divider?.intrinsicHeight ?: -1)
                    divider?.setBounds(left, top, right, bottom)
                    divider?.draw(c)
                    i++
                }
                c.restore()
            }
        })
    }
}

/**
 * The scroll view's content is replaced by a new LinearLayout, horizontal by default, holding one
 * inflated binding per item; a null list leaves it empty.
 */
fun addItemViews(
    scrollView: HorizontalScrollView,
    itemList: List<ListItem>?
) {
    val linearLayout = LinearLayout(scrollView.context)
    itemList?.forEach {
        val binding: ViewDataBinding = DataBindingUtil
            .inflate(
                LayoutInflater.from(linearLayout.context),
                it.layoutId,
                linearLayout, false, null
            )
        // 18 is the binding variable id the item is bound to
        binding.setVariable(18, it)
        linearLayout.addView(binding.root)
    }
    with(scrollView) {
        removeAllViews()
        addView(linearLayout)
    }
}

fun setItems(recyclerView: RecyclerView, itemList: List<ListItem>?) {
    // Fixed size is only claimed when the height does not wrap content, since a wrapping list
    // changes size with its items.
    if (recyclerView.layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
        recyclerView.setHasFixedSize(true)
    }

    val adapter = getOrCreateRecyclerAdapter(recyclerView)
    with(adapter) {
        items = itemList ?: emptyList()
        refresh()
    }
}

fun setPagerItems(
    viewPager: ViewPager2,
    itemList: List<ListItem>?
) {
    // A new transformer is set on every call, replacing any earlier one.
    viewPager.setPageTransformer(IndexedPageTransformer(1))

    val adapter = getPagerAdapter(viewPager)

    with(adapter) {
        items = itemList ?: emptyList()
        refresh()
    }
}

fun setInfinitePagerItems(
    viewPager: ViewPager2,
    itemList: List<ListItem>?
) {
    val adapter: RecyclerInfiniteViewAdapter
    if(viewPager.adapter is RecyclerInfiniteViewAdapter) {
        adapter = viewPager.adapter as RecyclerInfiniteViewAdapter
    }
    else {
        adapter = RecyclerInfiniteViewAdapter()
        viewPager.adapter = adapter
    }
    adapter.items = itemList ?: emptyList()
    adapter.refresh()

    // With zero or one item the current page is left where it is.
    val count = itemList?.count() ?: 0
    if(count > 1) {
        // start in the middle of the virtual range, on a multiple of the item count
        val half = Integer.MAX_VALUE / 2
        // Worked example: half is 1073741823; with 4 items the remainder is 3, so the pager jumps
        // without animation to 1073741820.
        viewPager.setCurrentItem(half - half % count,false)
    }
}

fun enableSnapping(recyclerView: RecyclerView, snap: Boolean) {
    // Attaching a snap helper throws when a fling listener is already set, so the null check keeps
    // repeated calls safe from that.
    if (recyclerView.onFlingListener == null) PagerSnapHelper().attachToRecyclerView(recyclerView)
    if (snap) recyclerView.addItemDecoration(SpacingItemDecoration())
}

fun setupPagerSnap(recyclerView: RecyclerView) {
    if (recyclerView.onFlingListener == null) PagerSnapHelper().attachToRecyclerView(recyclerView)
    // Turning off both clips lets neighbouring items draw into the padding beside the snapped one.
    recyclerView.clipToPadding = false
    recyclerView.clipChildren = false
}

fun bindPosition(recyclerView: RecyclerView, position: MutableLiveData<Int>) {
    recyclerView.addOnScrollListener(PositionScrollListener(position))
}

fun setTabCategories(
    tabLayout: TabLayout,
    categories: List<Category>?
) {
    // Clearing first keeps repeated binding from duplicating tabs; a null list leaves the layout
    // with no tabs.
    tabLayout.removeAllTabs()
    categories?.forEach { category ->
        val tab = tabLayout.newTab()
        val tabName = category.categoryName

        // setText makes the name the content description too when the tab has none.
        tab.text = tabName

        // The first tab added is selected.
        tabLayout.addTab(tab, tabLayout.tabCount == 0)
    }
}

/**
 * An adapter of any other type, or none, is replaced by a new RecyclerViewAdapter, which later
 * calls then reuse.
 */
fun getOrCreateRecyclerAdapter(recyclerView: RecyclerView): RecyclerViewAdapter {
    val adapter = if (recyclerView.adapter is RecyclerViewAdapter) {
        recyclerView.adapter as RecyclerViewAdapter
    } else {
        RecyclerViewAdapter().also { recyclerView.adapter = it }
    }
    return adapter
}

fun getPagerAdapter(pager2: ViewPager2): RecyclerViewAdapter {
    val adapter = if (pager2.adapter is RecyclerViewAdapter) {
        pager2.adapter as RecyclerViewAdapter
    } else {
        RecyclerViewAdapter().also { pager2.adapter = it }
    }
    return adapter
}
