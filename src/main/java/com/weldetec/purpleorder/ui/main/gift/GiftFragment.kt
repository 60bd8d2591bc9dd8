/*
 * Drives the gift screen: it starts the prepaid load, keeps two category tab rows in step with two
 * pagers, and turns events from the view model into page moves or navigation. Neither pager
 * accepts swipes, so pages change only through setCurrentItem, either from a category event or
 * from notifyDataChanged. Each page change fires onPageSelected, which marks the matching tab and
 * scrolls it to the centre. The item lists in the view model must line up index for index with the
 * pages of their pager.
 */
package com.weldetec.purpleorder.ui.main.gift

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.get
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import ui.base.NetworkExceptionHandler
import app.item.CategoryItem
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Goods
import com.weldetec.purpleorder.data.remote.response.Purchase
import com.weldetec.purpleorder.data.type.GiftType
import com.weldetec.purpleorder.data.type.InfoType
import com.weldetec.purpleorder.data.type.MoveType
import app.databinding.GiftBinding
import app.common.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import app.gift.GiftView
import app.gift.loadPrepaidCoroutine
import kotlinx.coroutines.launch
import logging.InternalLogger

@AndroidEntryPoint
class GiftFragment :
    Hilt_GiftFragment<GiftBinding, GiftViewModel>(GiftBinding::inflate), GiftView {
    override val viewModel: GiftViewModel by viewModels()

    override fun initViews() {
        // Hands this fragment to the view model as its GiftView before any loading starts.
        viewModel.setNavigator(this)
        // When the fragment has no context, the safe call makes the toast value null.
        viewModel.toastMessages.value = context?.getString(R.string.menu_gift)
        val model = viewModel
        val scope = model.viewModelScope
        // The loading state is set before the prepaid load is launched on the view model's scope,
        // so the load outlives this fragment's view but is cancelled with the view model.
        AppUtils.setLoadingState(scope, model)
        scope.launch(NetworkExceptionHandler(model, false)) {
            loadPrepaidCoroutine(model)
        }
    }

    override fun initObservers() {
        binding.prepaidPager.apply {
            // Swiping is off, so this pager moves only when code calls setCurrentItem.
            isUserInputEnabled = false
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                @SuppressLint("NotifyDataSetChanged")
                override fun onPageSelected(position: Int) {
                    // An empty list selects nothing. Otherwise every category tab is cleared and
                    // only the tab at the page position is marked, so list indices must match page
                    // indices.
                    viewModel.productItems.value?.takeUnless { it.isEmpty() }?.let { list ->
                        list.forEach { item ->
                            if (item is CategoryItem) {
                                item.selected = false
                                item.notifyChange()
                            }
                        }
                        (list[position] as? CategoryItem)?.selected = true
                        (list[position] as? CategoryItem)?.notifyChange()
                        // Center the selected category tab in the scroll view
                        (binding.prepaidScroll[0] as? ViewGroup)?.getChildAt(position)?.let { child ->
                            val diff = (child.left + child.right - binding.prepaidScroll.width) / 2
                            // diff is the scroll offset that puts the tab's centre at the
                            // viewport's centre. A tab spanning 300 to 500 in a view 400 wide
                            // gives (800 - 400) / 2 = 200, which shows 200 to 600 around centre
                            // 400. The scroll runs 100 ms later on the view's message queue, not
                            // inside this callback.
                            binding.prepaidScroll.postDelayed({
                                binding.prepaidScroll.scrollTo(diff, 0)
                            }, 100L)
                        }
                    }
                }
            })
        }

        binding.cardPager.apply {
            // Same scheme as the prepaid pager, applied to the card tab row.
            isUserInputEnabled = false
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                @SuppressLint("NotifyDataSetChanged")
                override fun onPageSelected(position: Int) {
                    viewModel.cardItems.value?.takeUnless { it.isEmpty() }?.let { list ->
                        list.forEach { item ->
                            if (item is CategoryItem) {
                                item.selected = false
                                item.notifyChange()
                            }
                        }
                        (list[position] as? CategoryItem)?.selected = true
                        (list[position] as? CategoryItem)?.notifyChange()
                        // This row takes its tabs from the last child of cardScroll, and the cast
                        // expects a ViewGroup. It needs at least one child, because an index of -1
                        // would throw.
                        val count = binding.cardScroll.childCount
                        // Center the selected card tab in the scroll view
                        (binding.cardScroll[count - 1] as ViewGroup).getChildAt(position)?.let { child ->
                            val diff = (child.left + child.right - binding.cardScroll.width) / 2
                            // Same centring offset as the prepaid row, using the card scroll
                            // view's width.
                            binding.cardScroll.postDelayed({
                                binding.cardScroll.scrollTo(diff, 0)
                            }, 100L)
                        }
                    }
                }
            })
        }

        // Dispatches each event by its move type: category events move a pager, product and
        // prepaid events open a screen, and all other types are ignored. The fragment is the
        // lifecycle owner, so the observer follows the fragment's lifecycle.
        viewModel.errorEvents.observe(this) { event ->
            InternalLogger.logger.debug("action type : $event")
            when (AppUtils.getActionMoveTypeFrom(event)) {
                MoveType.CATEGORY -> {
                    // A category event without a string payload is dropped.
                    AppUtils.getStringPayload(event)?.let { code ->
                        when (viewModel.giftType.value) {
                            GiftType.PRODUCT -> {
                                // position stays 0 when no category code matches, so the pager
                                // falls back to the first page. If several tabs match, all of them
                                // stay marked and the index of the last one is used.
                                var position = 0
                                viewModel.productItems.value.forEach { item ->
                                    if (item is CategoryItem) {
                                        if (item.categoryHolder.value.categoryCode == code) {
                                            position = viewModel.productItems.value.indexOf(item)
                                            item.selected = true
                                        } else {
                                            item.selected = false
                                        }
                                        item.notifyChange()
                                    }
                                }
                                // Tabs are marked above as well because setCurrentItem on the page
                                // already shown fires no onPageSelected. When the page does
                                // change, the callback marks the tabs again and centres the chosen
                                // one.
                                binding.prepaidPager.setCurrentItem(position, false)
                            }

                            // Same search over the card list, driving the card pager.
                            GiftType.CARD -> {
                                var position = 0
                                viewModel.cardItems.value.forEach { item ->
                                    if (item is CategoryItem) {
                                        if (item.categoryHolder.value.categoryCode == code) {
                                            position = viewModel.cardItems.value.indexOf(item)
                                            item.selected = true
                                        } else {
                                            item.selected = false
                                        }
                                        item.notifyChange()
                                    }
                                }
                                binding.cardPager.setCurrentItem(position, false)
                            }

                            else -> {}
                        }
                    }
                }

                MoveType.PRODUCT -> {
                    (AppUtils.getSerializablePayload(event) as? Goods)?.let { goods ->
                        if (viewModel.isLoggedIn.value == true) {
                            AppUtils.navigateWithData(findNavController(), R.id.moveGiftToGiftDetail, goods)
                        } else {
                            navigateToLogin(null)
                        }
                    }
                }

                MoveType.GIFT_PREPAID -> {
                    (AppUtils.getSerializablePayload(event) as? Purchase)?.let { prepaid ->
                        if (viewModel.isLoggedIn.value == true) {
                            AppUtils.navigateWithData(findNavController(), R.id.moveGiftToGiftPrepaid, prepaid)
                        } else {
                            navigateToLogin(null)
                        }
                    }
                }

                else -> Unit
            }
        }
    }

    override fun refreshViews() {
    }

    override fun notifyDataChanged() {
        // Returns the pager for the current gift type to its first page; any other gift type
        // leaves both pagers where they are.
        when (viewModel.giftType.value) {
            GiftType.PRODUCT -> {
                binding.prepaidPager.setCurrentItem(DEFAULT_PAGE_INDEX, false)
            }

            GiftType.CARD -> {
                binding.cardPager.setCurrentItem(DEFAULT_PAGE_INDEX, false)
            }

            else -> {}
        }
    }

    override fun moveToGiftHistory() {
        findNavController().navigate(R.id.moveGiftToGiftHistory)
    }

    override fun moveToGiftAdd() {
        findNavController().navigate(R.id.moveGiftToGiftAdd)
    }

    override fun moveToGiftInfo() {
        // The gift info kind is passed as a serializable argument under the key "type".
        val bundle = Bundle().apply { putSerializable("type", InfoType.GIFT) }
        findNavController().navigate(R.id.moveGiftToGiftInfo, bundle)
    }

    companion object {
        private const val DEFAULT_PAGE_INDEX = 0
    }
}
