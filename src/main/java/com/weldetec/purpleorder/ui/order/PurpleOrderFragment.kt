/*
 * Runs a paged order screen whose pages follow the view model's category list, with a horizontal
 * scroll bar of category views kept centred on the current page. initViews joins the pieces. The
 * pager callback marks the selected category and scrolls its view into the middle. Move events
 * from the view model open a category page or a goods detail. A category code held in pendingLink
 * is applied once a non-empty category list arrives. initObservers fills pendingLink from the
 * "code" argument, registers the back callback and sets this fragment as the view model's
 * navigator, while the session's member is copied into the view model and saved in instance state
 * under "test".
 */
package com.weldetec.purpleorder.ui.order

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.os.bundleOf
import androidx.core.view.get
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import app.item.CategoryItem
import app.common.AppUtils
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Goods
import com.weldetec.purpleorder.data.remote.response.Member
import com.weldetec.purpleorder.data.type.MoveType
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.data.type.StoreSelectType
import app.databinding.PurpleOrderBinding
import logging.InternalLogger
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import kotlinx.coroutines.launch
import app.order.OrderDetailView

@AndroidEntryPoint
class PurpleOrderFragment : Hilt_PurpleOrderFragment<PurpleOrderBinding, PurpleOrderViewModel>(
    PurpleOrderBinding::inflate
), OrderDetailView {

    /**
     * Link text from the "code" argument; it is read once, on the first non-empty category list,
     * then cleared whether or not it held a matching categoryCode.
     */
    private var pendingLink: String? = null

    override val viewModel: PurpleOrderViewModel by viewModels()

    companion object {
        const val START_INDEX = 0
    }

    override fun selectTab(index: Int) {
        binding.tabs.getTabAt(index)?.select()
    }

    override fun navigateToMember() =
        findNavController()
            .navigate(R.id.movePurpleOrderToMemeberDetail, null, null, null)

    override fun refreshCart() {
        // Asks the activity for an ORDER store choice; the view model reloads only from inside
        // that callback.
        mainActivity?.selectStore(StoreSelectType.ORDER) {
            viewModel.onStoreChanged()
        }
    }

    override fun navigateToHome() {
        findNavController()
            .navigate(R.id.movePurpleOrderToBasket, null, null, null)
    }

    override fun refreshViews() = viewModel.onStoreChanged()

    override fun initViews() = with(binding) {
        with(pager) {
            // Swiping is off, so pages change through setCurrentItem calls rather than user drags.
            isUserInputEnabled = false
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                @SuppressLint("NotifyDataSetChanged")
                override fun onPageSelected(scrollPosition: Int) {
                    viewModel.categoryItems.value.also { category ->
                        if (category.isNotEmpty()) {
                            // Only the item whose index equals the page position stays selected;
                            // non-CategoryItem entries are skipped but still count toward the
                            // index.
                            category.forEachIndexed { index, categoryItem ->
                                if (categoryItem is CategoryItem) categoryItem.selected = (index == scrollPosition)
                            }
                            // Center the selected category in the horizontal scroll
                            val flex = binding.scrollBar[0]
                            // The scroll bar's first child is taken as the row holding one view
                            // per category, so its child at scrollPosition matches the page.
                            if (flex is ViewGroup) {
                                flex.getChildAt(scrollPosition)?.also { moveView ->
                                    val offset = ((moveView.right + moveView.left) - binding.scrollBar.width) / 2
                                    binding.scrollBar.postDelayed({
                                        binding.scrollBar.smoothScrollTo(offset, 0)
                                    }, 100L)
                                }
                            }
                        }
                    }
                }
            })
        }

        // Each move event is logged, then handled by move type; types other than CATEGORY and
        // PRODUCT are ignored.
        viewModel.errorEvents.observe(this@PurpleOrderFragment) { item ->
            InternalLogger.logger.debug("action type : $item")
            when (AppUtils.getMoveType(item)) {
                MoveType.CATEGORY -> AppUtils.getStringPayload(item)?.also { code ->
                    var scrollIndex = START_INDEX
                    val categories = viewModel.categoryItems.value
                    // Every item's selected flag is reset against the code and redrawn;
                    // scrollIndex ends at the last match, or START_INDEX when none matches.
                    categories.forEach { categoryItem ->
                        if (categoryItem is CategoryItem) categoryItem.run {
                            selected = category.categoryCode == code
                            notifyChange()
                            if (selected) scrollIndex = categories.indexOf(categoryItem)
                        }
                    }
                    // The page switch waits for the next layout pass, and the listener removes
                    // itself first so it fires once.
                    binding.pager.viewTreeObserver?.addOnGlobalLayoutListener(
                        object : ViewTreeObserver.OnGlobalLayoutListener {
                            // The pager and the observer this is added to, held while the page is here
                            val pager = binding.pager
                            val observer = pager.viewTreeObserver
                            override fun onGlobalLayout() {
                                (if (observer.isAlive) observer else pager.viewTreeObserver).removeOnGlobalLayoutListener(this)
                                pager.setCurrentItem(scrollIndex, false)
                            }
                        }
                    )
                }

                MoveType.PRODUCT -> {
                    val goodsDetailDto = AppUtils.getSerializablePayload(item)
                    if (goodsDetailDto is Goods) {
                        val entry = goodsDetailDto.isEntry
                        // Goods with an entry the current store can't serve show a popup instead
                        if (!entry.isNullOrBlank() && !AppUtils.isYes(entry)) {
                            viewModel.getNavigator()?.showPopup(PopupType.ORDER_NOT_AURORA)
                        } else {
                            // The detail reads the goods under "data"; the store in use is recorded first.
                            MovePurpleOrderToDetailAction(this@PurpleOrderFragment, goodsDetailDto).invoke()
                        }
                    }
                }

                else -> Unit
            }
        }

        viewModel.categoryItems.observe(viewLifecycleOwner) { category ->
            if (!category.isNullOrEmpty()) {
                pendingLink?.also { link ->
                    InternalLogger.logger.debug("link : $link")
                    val uri = Uri.parse(link)
                    // URI에서 categoryCode 값 추출
                    val categoryCode = uri.getQueryParameter("categoryCode")
                    // indexOfFirst returns -1 when no category carries the code, and then the page
                    // is left as it is.
                    if (categoryCode != null) lifecycleScope.launch {
                        val index = category.indexOfFirst { categoryItem ->
                            categoryItem is CategoryItem && categoryItem.category.categoryCode == categoryCode
                        }
                        if (index >= 0) binding.pager.setCurrentItem(index, false)
                    }
                    // Cleared right away, before the launched lookup runs, so later list updates
                    // don't reapply the link.
                    pendingLink = null
                }
            }
        }
    }

    override fun showEmpty() {
        // Returns the pager to the first page without animation.
        binding.pager.setCurrentItem(START_INDEX, false)
    }

    override fun openAppSettings() {
        context?.also { ctx ->
            AppUtils.openAppSettings(ctx as FragmentContextWrapper)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in initObservers so the back callback doesn't outlive the
        // view.
        backCallback.remove()
    }

    override fun initObservers() {
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
        // The member the order checks read follows the session's member.
        viewModel.user.getMemberLiveData().observe(this) { viewModel.member = it }
        viewModel.setNavigator(this)

        // pendingLink is set only when the "code" key is present with a non-null string.
        arguments?.also { bundle ->
            if (bundle.containsKey("code")) bundle.getString("code")?.also { code ->
                pendingLink = code
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Restores the member saved under "test" by onSaveInstanceState; any other value is
        // ignored.
        val member = savedInstanceState?.getSerializable("test")
        if (member is Member) viewModel.member = member
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Nothing is written when the session holds no member yet.
        viewModel.user.getMemberLiveData().value?.also { member ->
            outState.putSerializable("test", member)
        }
    }
}
