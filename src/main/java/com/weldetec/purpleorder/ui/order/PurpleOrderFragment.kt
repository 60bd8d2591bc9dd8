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
import app.touch.TouchHandler
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Goods
import com.weldetec.purpleorder.data.remote.response.Member
import com.weldetec.purpleorder.data.type.MoveType
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.data.type.StoreSelectType
import com.weldetec.purpleorder.databinding.FragmentPurpleOrderBinding
import common.CommonUtil
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import kotlinx.coroutines.launch
import order.PurpleOrderNavigator

@AndroidEntryPoint
class PurpleOrderFragment : BaseFragment<FragmentPurpleOrderBinding, PurpleOrderViewModel>(
    FragmentPurpleOrderBinding::inflate
), PurpleOrderNavigator {

    private var pendingLink: String? = null

    override val viewModel: PurpleOrderViewModel by viewModels()

    companion object {
        const val START_INDEX = 0
    }

    override fun selectTab(index: Int) {
        binding.tabs.getTabAt(index)?.a()
    }

    override fun navigateToMember() =
        findNavController()
            .navigate(R.id.movePurpleOrderToMemeberDetail, null, null, null)

    override fun refreshCart() {
        // The refresh runs from the store-select callback.
        mainActivity?.showStoreSelect(StoreSelectType.ORDER, {
            viewModel.refresh()
        })
    }

    override fun navigateToBasket() {
        findNavController()
            .navigate(R.id.movePurpleOrderToBasket, null, null, null)
    }

    override fun refreshViews() = viewModel.refresh()

    override fun initViews() = with(binding) {
        with(pager) {
            // Swiping is off, so pages change only through setCurrentItem calls from this code.
            isUserInputEnabled = false
            a(object : ViewPager2.e() {
                @SuppressLint("NotifyDataSetChanged")
                override fun c(scrollPosition: Int) {
                    viewModel.categories.value?.also { category ->
                        if (category.isNotEmpty()) {
                            category.forEachIndexed { index, categoryItem ->
                                if (categoryItem is TouchHandler) categoryItem.isSelected = (index == scrollPosition)
                            }
                            // Center the selected category in the horizontal scroll
                            val flex = binding.scrollCategory[0]
                            // Only a ViewGroup first child holds one child per category position.
                            // Otherwise no scroll happens.
                            if (flex is ViewGroup) {
                                flex.getChildAt(scrollPosition)?.also { moveView ->
                                    val offset = ((moveView.right + moveView.left) - binding.scrollCategory.width) / 2
                                    // The scroll is posted with a 100 ms delay instead of running
                                    // inline.
                                    binding.scrollCategory.postDelayed({
                                        binding.scrollCategory.smoothScrollTo(offset, 0)
                                    }, 100L)
                                }
                            }
                        }
                    }
                }
            })
        }

        viewModel.moveEvent.observe(this@PurpleOrderFragment) { item ->
            si.a_2.a.b("action type : $item")
            when (CommonUtil.getMoveType(item)) {
                MoveType.CATEGORY -> CommonUtil.getCategoryCode(item)?.also { code ->
                    var scrollIndex = START_INDEX
                    val categories = viewModel.categories.value
                    categories?.forEach { categoryItem ->
                        if (categoryItem is TouchHandler) categoryItem.run {
                            isSelected = category.value?.categoryCode == code
                            refresh()
                            // If several categories match the code, the last match wins, because
                            // forEach keeps going after a hit.
                            if (isSelected) scrollIndex = categories.indexOf(categoryItem)
                        }
                    }
                    // The pager may not have laid out its pages when this event arrives, so the
                    // jump waits for the next layout pass. The listener removes itself first so
                    // that it fires only once.
                    binding.pager.viewTreeObserver?.addOnGlobalLayoutListener(
                        object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                binding.pager.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                binding.pager.setCurrentItem(scrollIndex, false)
                            }
                        }
                    )
                }

                MoveType.PRODUCT -> {
                    val goodsDetailDto = CommonUtil.getGoods(item)
                    if (goodsDetailDto is Goods) {
                        val entry = goodsDetailDto.isEntry
                        // Goods with an entry the current store can't serve show a popup instead
                        if (!entry.isNullOrBlank() && !CommonUtil.isEntryAvailable(entry)) {
                            viewModel.getNavigator()?.showPopup(PopupType.ORDER_NOT_AURORA)
                        } else {
                            findNavController().navigate(
                                R.id.movePurpleOrderToDetail,
                                bundleOf("goodsDetailDto" to goodsDetailDto),
                                null,
                                null
                            )
                        }
                    }
                }

                else -> Unit
            }
        }

        viewModel.categories.observe(viewLifecycleOwner) { category ->
            if (!category.isNullOrEmpty()) {
                // The link is applied only once categories are non-empty. It is cleared even when
                // it has no categoryCode or no category matches, so it is used at most once.
                pendingLink?.also { link ->
                    si.a_2.a.b("link : $link")
                    val uri = Uri.parse(link)
                    // URI에서 categoryCode 값 추출
                    val categoryCode = uri.getQueryParameter("categoryCode")
                    if (categoryCode != null) lifecycleScope.launch {
                        val index = category.indexOfFirst { categoryItem ->
                            categoryItem is TouchHandler && categoryItem.category.value?.categoryCode == categoryCode
                        }
                        // indexOfFirst gives -1 when nothing matches, and the pager stays where it
                        // is.
                        if (index >= 0) binding.pager.setCurrentItem(index, false)
                    }
                    pendingLink = null
                }
            }
        }
    }

    override fun showEmpty() {
        binding.pager.setCurrentItem(START_INDEX, false)
    }

    override fun hideLoading() {
        context?.also { ctx ->
            CommonUtil.hideLoading(ctx as FragmentContextWrapper)
        }
    }

    override fun G3() {
        super.G3()
        backCallback.e()
    }

    override fun initObservers() {
        requireActivity().w.a(this, backCallback)
        mainActivity?.run {
            CommonUtil.registerActivityCallback(this) {
                viewModel.run {
                    viewModelScope.launch { fetchMember() }
                }
            }
        }
        viewModel.setNavigator(this)

        // The "code" argument is held until categories load, then it is read as a link with a
        // categoryCode query parameter.
        arguments?.also { bundle ->
            if (bundle.containsKey("code")) bundle.getString("code")?.also { code ->
                pendingLink = code
            }
        }
    }

    override fun S3(savedInstanceState: Bundle?) {
        super.S3(savedInstanceState)
        // The "test" key must match the one written in onSaveInstanceState.
        val member = savedInstanceState?.getSerializable("test")
        if (member is Member) viewModel.savedMember = member
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Nothing is written when there is no member, so a restore leaves savedMember unchanged.
        viewModel.memberRepository.member.value?.also { member ->
            outState.putSerializable("test", member)
        }
    }
}
