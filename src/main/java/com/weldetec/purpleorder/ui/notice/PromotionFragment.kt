package com.weldetec.purpleorder.ui.notice

import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Notice
import com.weldetec.purpleorder.data.remote.response.NoticePopup
import com.weldetec.purpleorder.data.type.MoveType
import com.weldetec.purpleorder.data.type.WebType
import app.databinding.PromotionBinding
import touch.RecyclerInfiniteViewAdapter
import com.weldetec.purpleorder.ui.activity.main.MainActivity
import com.weldetec.purpleorder.ui.common.CommonDialog
import com.google.android.material.tabs.TabLayout
import app.item.NoticePopupItem
import logging.InternalLogger
import app.common.AppUtils.getMoveType
import app.common.AppUtils.getSerializablePayload
import app.common.AppUtils.navigateWithBundle
import barcode.NavigationUtil
import promotion.DialogConfirmAction
import promotion.LinkMessageAction
import promotion.PromotionNavigator

class PromotionFragment : Hilt_PromotionFragment<PromotionBinding, PromotionViewModel>(PromotionBinding::inflate),
    PromotionNavigator {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override val viewModel: PromotionViewModel by viewModels()

    /**
     * Last ViewPager2 scroll state. Both listeners read it to tell swipes from tab taps, so
     * neither echoes the other's change back.
     */
    private var pageScrollState = 0

    override fun initViews() {
        viewModel.setNavigator(this)

        // Fragment is initialized with arguments
        arguments?.takeIf { it.containsKey("data") }?.let { bundle ->
            bundle.getSerializable("data")?.let { type ->
                if (type is NoticePopup) {
                    // Each page item shares viewModel.errorEvents, so a tap on any page reaches
                    // the single observer in initObservers.
                    val items = ArrayList<NoticePopupItem>()
                    for (notice in type.noticeList) {
                        items.add(NoticePopupItem(notice, viewModel.errorEvents))
                    }
                    viewModel.promotions.value = items
                }
            }
        }
    }

    override fun initObservers() {
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageScrollStateChanged(state: Int) {
                // This callback reflects any scroll state changes to the currently visible ViewPager page
                pageScrollState = state
            }

            override fun onPageSelected(position: Int) {
                // Follow only swipe-driven page changes. When the pager is idle, the change came
                // from a tab tap and the tab is already selected.
                if (pageScrollState != ViewPager2.SCROLL_STATE_IDLE) {
                    val itemCount = (binding.pager.adapter as RecyclerInfiniteViewAdapter).items.size
                    // The adapter repeats its items, so positions run past the tab count. For
                    // example, position 7 with 3 items selects tab 1.
                    binding.tabs.getTabAt(position % itemCount)?.select()
                }
            }
        })

        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            // Holds the tab being left. TabLayout dispatches unselect before select, so this is
            // the previous tab when onTabSelected runs.
            private var lastPosition = DEFAULT_INDEX

            override fun onTabUnselected(tab: TabLayout.Tab) {
                lastPosition = tab.position
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Only scroll ViewPager if TabLayout selections are not triggered from ViewPager changes
                if (pageScrollState == ViewPager2.SCROLL_STATE_IDLE) {
                    val tabPosition: Int = tab?.position ?: DEFAULT_INDEX

                    // Moving by the tab offset, not to the tab index, keeps the pager in its
                    // current cycle. For example, item 301 going from tab 0 to tab 2 lands on 303.
                    with(binding.pager) {
                        // Smooth scroll by the offset from the previously selected tab
                        setCurrentItem(currentItem + (tabPosition - lastPosition), true)
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        viewModel.errorEvents.observe(this) { event ->
            if (event.getMoveType() == MoveType.NOTICE) {
                (event.getSerializablePayload() as? Notice)?.also { item ->
                    if (item.noticeImage.contains("app_plcc_event")) {
                        NavigationUtil.findController(this)
                            .navigateWithBundle(R.id.movePromotionToWeb, null, WebType.KB_CARD_EVENT)
                    } else if (item.noticeImage.contains("app_plcc_card")) {
                        NavigationUtil.findController(this)
                            .navigateWithBundle(R.id.movePromotionToWeb, null, WebType.KB_CARD)
                    } else {
                        // Types "1"–"3" and "4" do nothing when their link or message is null or
                        // blank.
                        when (item.noticeLinkType) {
                            // 추가 로직 필요시 분기처리 추가해야함.
                            "1", "2", "3" ->
                                item.noticeLink?.let { url ->
                                    if (url.isNotBlank()) {
                                        NavigationUtil.findController(this)
                                            .navigateWithBundle(R.id.movePromotionToWeb, url)
                                    }
                                }
                            "4" ->
                                item.linkMessage?.let { text ->
                                    if (text.isNotBlank()) {
                                        showDialogWithAction(text, LinkMessageAction(this, item))
                                    }
                                }
                            "5" -> {
                                item.linkMessage?.let { text ->
                                    if (text.isNotBlank()) {
                                        val action = DialogConfirmAction(this, item)
                                        val host = activity
                                        // Without a host activity, no dialog is shown and the
                                        // confirm action never runs.
                                        if (host != null) {
                                            val dialog = CommonDialog()
                                            val manager = host.supportFragmentManager
                                            // The tag falls back to "tag" only when simpleName is
                                            // null.
                                            val tag = MainActivity::class.simpleName ?: "tag"
                                            dialog.message = text.replace("\n", "<br>")
                                            dialog.singleButton = true
                                            dialog.show(manager, tag)
                                            InternalLogger.logger.debug("CommonDialog >>> $text")
                                            dialog.listener = action
                                        }
                                    }
                                }
                            }
                            else -> {
                                // Any other link type opens noticeLink even if it is blank. A null
                                // title is sent as an empty string.
                                item.noticeLink?.let { url ->
                                    val navController = NavigationUtil.findController(this)
                                    val webType = WebType.NOTICE_POPUP
                                    webType.title = item.noticeTitle ?: ""
                                    webType.url = url
                                    navController.navigateWithBundle(R.id.movePromotionToWeb, null, webType)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun refreshViews() {
    }
}
