/*
 * Hosts a pager of category pages, with a scrollable category bar above it, for adding goods to
 * favorites. Move events observed from the view model either jump the pager to a category or open
 * a goods detail. Selecting a page marks the matching CategoryItem and scrolls the bar to center
 * it. `initViews` registers this fragment as the navigator, which the product branch later uses
 * for its popup.
 */
package com.weldetec.purpleorder.ui.favorites

import actions.CategoryScrollAction
import app.favorites.actions.FavoritesAddView
import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.core.view.get
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Goods
import com.weldetec.purpleorder.data.type.MoveType
import com.weldetec.purpleorder.data.type.PopupType
import app.databinding.FavoritesAddBinding
import app.common.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import app.item.CategoryItem

@AndroidEntryPoint
class FavoritesAddFragment : Hilt_FavoritesAddFragment<FavoritesAddBinding, FavoritesAddViewModel>(FavoritesAddBinding::inflate), FavoritesAddView {
    
    override val viewModel: FavoritesAddViewModel by viewModels()

    override fun initObservers() {
        // Observed with the fragment as lifecycle owner, so events arrive only while it is
        // started. Move types other than CATEGORY and PRODUCT are ignored.
        viewModel.errorEvents.observe(this) { moveEvent ->
            with(AppUtils) {
                when (moveEvent.getMoveType()) {
                    MoveType.CATEGORY -> {
                        val category = moveEvent.getStringPayload()
                        if (category != null) {
                            // Falls back to the first page when no CategoryItem's code matches the
                            // payload. If several match, the last match wins.
                            var position = INITIAL_TAB
                            viewModel.items.value.forEach { item ->
                                if (item is CategoryItem) {
                                    val isTarget = item.categoryHolder.value.categoryCode == category
                                    if (isTarget) {
                                        // indexOf is taken over the full list, so non-category
                                        // items count toward the page index.
                                        position = viewModel.items.value.indexOf(item)
                                    }
                                    // Assigned for every CategoryItem, so this also clears any
                                    // previous selection before the view refreshes.
                                    item.selected = isTarget
                                    item.notifyChange()
                                }
                            }
                            // Jumps without animation. When the page actually changes, the page
                            // callback below re-marks selection and scrolls the bar.
                            binding.viewPager.setCurrentItem(position, false)
                        }
                    }
                    MoveType.PRODUCT -> {
                        (moveEvent.getSerializablePayload() as? Goods)?.let { product ->
                            val detailNavigation = FavoritesDetailNavigation(this@FavoritesAddFragment, product)
                            // A null or blank flag opens the detail. Any other value opens it only
                            // if isYes() is true; otherwise a popup is shown.
                            val entry = product.isEntry
                            // A set entry flag that is not a yes blocks opening the goods
                            if (!entry.isNullOrBlank() && !entry.isYes()) {
                                // If no navigator has been set, nothing is shown.
                                viewModel.navigator?.showPopup(PopupType.ORDER_NOT_AURORA)
                            } else {
                                detailNavigation.invoke()
                            }
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    override fun initViews() {
        // Must run before any product event, because the popup branch calls through this
        // navigator.
        viewModel.setNavigator(this)
        viewModel.toastMessages.value = getString(R.string.my_menu_add)

        // Swiping is off, so pages change only through setCurrentItem calls, such as the category
        // move above.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            @SuppressLint("NotifyDataSetChanged")
            override fun onPageSelected(position: Int) {
                val list = viewModel.items.value
                if (list.isNotEmpty()) {
                    list.forEach {
                        if (it is CategoryItem) {
                            it.selected = false
                        }
                    }
                    // Assumes the pager position is a valid index into items.
                    val target = list[position]
                    if (target is CategoryItem) {
                        target.selected = true
                    }
                    // Scroll the category bar so the selected category sits in the middle
                    (binding.categoryScroll[0] as? ViewGroup)
                        ?.getChildAt(position)
                        ?.let { category ->
                            val centerOfCategory = category.left + category.right
                            // Both sides are doubled: left + right is twice the child's center.
                            // For left 300, right 500 and width 400, this gives (800 − 400) / 2 =
                            // 200, which puts the child's center at the middle of the bar.
                            val centerOfScreen = binding.categoryScroll.width
                            val scrollToPos = (centerOfCategory - centerOfScreen) / 2
                            val action = CategoryScrollAction(this@FavoritesAddFragment, scrollToPos)
                            // The scroll action runs 100 ms later on the bar's message queue.
                            binding.categoryScroll.postDelayed(action, 100)
                        }
                }
            }
        })
    }

    override fun refreshViews() = Unit

    companion object {
        /**
         * Fallback page index for a category move that finds no match.
         */
        const val INITIAL_TAB = 0
    }
}
