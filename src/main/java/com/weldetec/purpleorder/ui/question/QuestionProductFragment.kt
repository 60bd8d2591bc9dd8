/*
 * Shows a paged, category-tabbed list and returns the Goods item the user picks to the previous
 * screen. Swiping is disabled, so the page moves only when a CATEGORY event on the view model's
 * errorEvents calls setCurrentItem. Each page change marks the matching CategoryItem selected and
 * centers its tab in the horizontal scroller. A PRODUCT event with a Goods payload is set as the
 * "question_product" fragment result, and then the fragment pops itself.
 */
package com.weldetec.purpleorder.ui.question

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.get
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Goods
import com.weldetec.purpleorder.data.type.MoveType
import app.databinding.FavoritesAddBinding3
import com.weldetec.purpleorder.ui.favorites.FavoritesAddViewModel
import app.common.AppUtils
import app.item.CategoryItem
import app.favorites.actions.FavoritesAddView

class QuestionProductFragment :
    Hilt_QuestionProductFragment<FavoritesAddBinding3, FavoritesAddViewModel>(
        FavoritesAddBinding3::inflate
    ),
    FavoritesAddView {

    override val viewModel: FavoritesAddViewModel by viewModels()

    override fun initViews() {
        viewModel.setNavigator(this)
        // If the fragment is detached, context is null and null is posted instead of the prompt.
        viewModel.toastMessages.value = context?.getString(R.string.question_select_product)
    }

    override fun initObservers() {
        binding.pager.apply {
            isUserInputEnabled = false
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                @SuppressLint("NotifyDataSetChanged")
                override fun onPageSelected(position: Int) {
                    val itemList = viewModel.items.value
                    // Skipping an empty list keeps itemList[position] from throwing.
                    if (itemList.isNotEmpty()) {
                        itemList.forEach {
                            if (it is CategoryItem) {
                                it.selected = false
                            }
                        }
                        // Assumes pager positions match indexes in items; if a non-category item
                        // sits there, every category is left unselected.
                        val item = itemList[position]
                        if (item is CategoryItem) {
                            item.selected = true
                        }
                        // Center the selected category tab in the horizontal scroller
                        binding.scroller[0].run {
                            if (this is ViewGroup) {
                                getChildAt(position)?.run {
                                    // Worked example: a tab with left 300 and right 500 in a
                                    // 400-wide scroller gives (500+300-400)/2 = 200, so the tab's
                                    // center at 400 lands in the middle of the visible 200..600
                                    // range.
                                    val offset = (this.right + this.left - binding.scroller.width) / 2
                                    binding.scroller.postDelayed({
                                        binding.scroller.smoothScrollTo(offset, 0)
                                    }, 100)
                                }
                            }
                        }
                    }
                }
            })
        }
        viewModel.errorEvents.observe(this) { event ->
            when (AppUtils.getMoveType(event)) {
                MoveType.CATEGORY -> {
                    val linkCode = AppUtils.getStringPayload(event)
                    if (linkCode != null) {
                        // If no code matches, newCount stays 0 and the pager falls back to the
                        // first page; indexOf picks the earliest equal item.
                        var newCount = 0
                        viewModel.items.value.forEach { item ->
                            if (item is CategoryItem) {
                                if (item.categoryHolder.value.categoryCode == linkCode) {
                                    newCount = viewModel.items.value.indexOf(item)
                                    item.selected = true
                                } else {
                                    item.selected = false
                                }
                                item.notifyChange()
                            }
                        }
                        // Jumps without animation; if the page actually changes, onPageSelected
                        // re-applies the selection and centers the tab.
                        binding.pager.setCurrentItem(newCount, false)
                    }
                }

                MoveType.PRODUCT -> {
                    val good =
                        AppUtils.getSerializablePayload(event) as? Goods
                    if (good != null) {
                        // The listener must use request key "question_product" and read the Goods
                        // from "result_bundle".
                        bundleOf("result_bundle" to good).run {
                            setFragmentResult(
                                "question_product",
                                this
                            )
                        }
                        findNavController().popBackStack()
                    }
                }

                else -> {
                    // Do nothing...
                }
            }
        }
    }

    override fun refreshViews() {
        // No refresh handling needed for this screen.
    }
}
