/*
 * Shows the home screen and carries out HomeViewModel's navigation requests through the HomeView
 * methods it implements, such as navigating, opening popups or starting an aurora video download.
 * initViews registers the fragment as the view model's navigator and starts a refresh and a notice
 * popup load. initObservers connects view model LiveData to banner, product and store actions and
 * drives the banner pager's auto-scroll. That auto-scroll runs in the shared job field: onResume
 * starts it, onStop cancels it, and page-drag callbacks cancel and restart it. A "login" fragment
 * result triggers a refresh until the view is destroyed.
 */
package com.weldetec.purpleorder.ui.main.home

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Banner
import com.weldetec.purpleorder.data.remote.response.Goods
import com.weldetec.purpleorder.data.remote.response.Notice
import com.weldetec.purpleorder.data.remote.response.NoticePopup
import com.weldetec.purpleorder.data.type.AuroraVideoState
import com.weldetec.purpleorder.data.type.MoveType
import com.weldetec.purpleorder.data.type.TermsMoveType
import com.weldetec.purpleorder.data.type.WebType
import app.databinding.HomeBinding
import com.weldetec.purpleorder.ui.base.BaseFragment
import app.common.AppUtils
import ui.base.MessageLoggingExceptionHandler
import dagger.hilt.android.AndroidEntryPoint
import app.home.DownloadAuroraVideoAction
import app.home.HomeView
import app.home.OrderDetailNavigator
import home.HomeLayoutListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.InternalLogger
import okhttp3.OkHttpClient
import okhttp3.Request

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<HomeBinding, HomeViewModel>(HomeBinding::inflate), HomeView {
    override val viewModel: HomeViewModel by viewModels()
    /**
     * Holds the banner auto-scroll coroutine; it stays unassigned until scrollJobCreate first
     * runs, so onResume and onStop check isInitialized before touching it.
     */
    lateinit var job: Job

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initViews() {
        // The navigator is set first, so it is in place before refresh and loadNoticePopup run.
        viewModel.setNavigator(this)
        viewModel.refresh()
        viewModel.loadNoticePopup()
        // Fades the whole layout from transparent to opaque over 400 ms.
        ObjectAnimator.ofFloat(binding.root, "alpha", 0.0f, 1.0f).apply {
            duration = 400L
            start()
        }
    }

    override fun moveToWeb(
        url: String
    ) {
        AppUtils.navigate(findNavController(), R.id.moveHomeToWeb, url)
    }

    override fun showNoticePopup(list: List<Notice>) {
        AppUtils.navigateWithData(findNavController(), R.id.promotionFragment, NoticePopup(list))
    }

    override fun downloadAuroraVideo(url: String) {
        // A blank url resets the activity's aurora video state to Before and downloads nothing; a
        // url equal to the value from user.getEmail() also skips the download.
        if (url.isBlank()) {
            mainActivity?.setAuroraVideoState(AuroraVideoState.Before)
        } else if (url != viewModel.user.getEmail()) {
            // A new OkHttpClient is built on each call, and the request path is the given url
            // appended to a fixed base.
            val client = OkHttpClient()
            val request = Request.Builder().url("https://m-app.store.example/" + url).build()
            // The download runs on Dispatchers.IO, keeping network work off the main thread, and
            // failures go to MessageLoggingExceptionHandler.
            CoroutineScope(Dispatchers.IO + MessageLoggingExceptionHandler()).launch(
                block = { DownloadAuroraVideoAction(this@HomeFragment, client, request, "coffeebean.aurora.url.mp4", url).execute() }
            )
        }
    }

    override fun moveToJoin() {
        // Join and login both go to the terms destination; only the TermsMoveType passed along
        // tells them apart.
        AppUtils.navigate(findNavController(), R.id.moveHomeToTerms, null, TermsMoveType.JOIN)
    }

    override fun moveToLogin() {
        AppUtils.navigate(findNavController(), R.id.moveHomeToTerms, null, TermsMoveType.LOGIN)
    }

    override fun moveToPush() {
        AppUtils.navigate(findNavController(), R.id.moveHomeToWeb, null, WebType.PUSH)
    }

    override fun moveToMember() {
        findNavController().navigate(R.id.moveHomeToMember)
    }

    override fun moveToMemberBean() {
        findNavController().navigate(R.id.moveHomeToMemberBean)
    }

    override fun moveToCoupon() {
        findNavController().navigate(R.id.moveHomeToCoupon)
    }

    override fun moveToMemberReceipt() {
        findNavController().navigate(R.id.moveHomeToMemberReceipt)
    }

    /**
     * Card requests are forwarded to the hosting activity's view model; if mainActivity is null,
     * nothing happens.
     */
    override fun requestPurpleCard() {
        mainActivity?.viewModel?.requestPurpleCard()
    }

    override fun requestPrepaidCard() {
        mainActivity?.viewModel?.requestPrepaidCard()
    }

    override fun requestAuroraPrepaidCard() {
        mainActivity?.viewModel?.requestAuroraPrepaidCard()
    }

    override fun showMembershipCard() {
        mainActivity?.showMembershipCard()
    }

    override fun initObservers() {
        binding.headerInclude.label.isSelected = true
        binding.appBarLayout.addOnOffsetChangedListener(HomeLayoutListener(this))

        // Any new main result from the user object makes the view model rebuild its main data.
        viewModel.user.getMainResultLiveData().observe(this) {
            viewModel.updateMainData()
        }

        viewModel.isUpdated.observe(this) {
            if (it) {
                // delayedReset runs in lifecycleScope, so it is cancelled along with the
                // fragment's lifecycle; false updates are ignored.
                lifecycleScope.launch(MessageLoggingExceptionHandler()) { delayedReset() }
            }
        }

        viewModel.errorEvents.observe(this) {
            InternalLogger.logger.debug("action type : $it")
            // Each event is dispatched by its MoveType. Types other than BANNER, PRODUCT and STORE
            // are ignored, as are payloads of the wrong class, which the safe casts turn into
            // null.
            when (AppUtils.getMoveType(it)) {
                MoveType.BANNER -> {
                    val banner = AppUtils.getSerializablePayload(it) as? Banner
                    banner?.let {
                        // Link type "1" prefers the deep link: a non-empty bannerDeepLink goes to
                        // showDeeplink, otherwise bannerLink opens in the web screen. Type "2"
                        // always uses the web screen, and type "3" uses AppUtils.openUrl. In every
                        // branch a blank bannerLink does nothing, and any other type is ignored.
                        when (it.bannerLinkType) {
                            "1" -> if (banner.bannerDeepLink.isNullOrEmpty()) {
                                if (banner.bannerLink.isNotBlank()) {
                                    AppUtils.navigate(findNavController(), R.id.moveHomeToWeb, banner.bannerLink)
                                }
                            } else {
                                viewModel.showDeeplink(
                                    Uri.parse(banner.bannerDeepLink)
                                )
                            }

                            "2" -> {
                                if (banner.bannerLink.isNotBlank()) {
                                    AppUtils.navigate(findNavController(), R.id.moveHomeToWeb, banner.bannerLink)
                                }
                            }

                            "3" -> {
                                if (banner.bannerLink.isNotBlank()) {
                                    // openUrl needs a context, so nothing opens while the fragment
                                    // has no context.
                                    context?.let { context ->
                                        AppUtils.openUrl(context, banner.bannerLink)
                                    }
                                }
                            }
                        }
                    }
                }

                MoveType.PRODUCT -> {
                    val item = AppUtils.getSerializablePayload(it) as? Goods
                    if (item != null) {
                        viewModel.requestGoodsDetail(item, OrderDetailNavigator(this))
                    }
                }

                MoveType.STORE -> {
                    // Store events carry the store code as a string payload, which is passed to
                    // the store detail destination under the key "code"; a null code skips
                    // navigation.
                    val code = AppUtils.getStringPayload(it)
                    if (code != null) {
                        findNavController()
                            .navigate(R.id.moveHomeToStoreDetail, Bundle().apply { putString("code", code) })
                    }
                }

                else -> {}
            }
        }

        binding.bannerPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // 0: idle, 1: dragging
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // Idle restarts auto-scroll only when no scroll job is active, so a second loop is
                // not started. Dragging cancels the job so the timer does not move the page while
                // the user drags it. job is first assigned in onResume.
                if (state == 0) {
                    if (!job.isActive)
                        scrollJobCreate()
                } else if (state == 1) {
                    job.cancel()
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })

        // A result under the "login" key refreshes the home data; this listener is removed in
        // onDestroyView.
        setFragmentResultListener("login") { _, _ ->
            viewModel.refresh()
        }
    }

    // Moves the main banner forward every five seconds
    fun scrollJobCreate() {
        // launchWhenStarted suspends the loop while the fragment is below STARTED, and the loop
        // only ends through job.cancel(). A page advance happens only when there is more than one
        // banner; with zero or one banner each tick does nothing.
        job = lifecycleScope.launchWhenStarted {
            while (true) {
                delay(5000)
                binding.apply {
                    viewModel.banners.value?.let {
                        if (it.isNotEmpty() && it.size > 1) {
                            bannerPager.apply {
                                currentItem = currentItem + 1
                                setCurrentItem(currentItem, true)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun refreshViews() {
        // Delegates to refresh, the same call made in initViews and on login results.
        viewModel.refresh()
    }

    override fun onResume() {
        super.onResume()
        // Starts auto-scroll on the first resume and restarts it after onStop cancelled it; an
        // already active job is left running.
        if (!::job.isInitialized || !job.isActive) scrollJobCreate()
        binding.headerInclude.label.isSelected = true
    }

    override fun onStop() {
        super.onStop()
        // Cancelling here stops auto-scroll while the fragment is stopped; the guard covers a stop
        // before any resume has assigned job.
        if (::job.isInitialized) job.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the "login" listener registered in initObservers so it does not outlive this
        // view.
        clearFragmentResultListener("login")
    }
}
