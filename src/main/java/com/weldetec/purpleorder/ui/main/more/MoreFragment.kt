/*
 * Runs the "more" menu screen and carries out each menu action it offers. In initViews the view
 * model is handed this fragment as its navigator, and the HomeView open* callbacks then take one
 * of three routes. Some follow a navigation-graph action, some switch the host activity's bottom
 * tab, and the rest pass a context to AppUtils to open an outside page or app. All web-backed
 * entries share the one web destination and differ only by the WebType sent along.
 */
package com.weldetec.purpleorder.ui.main.more

import android.content.ContextWrapper
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.common.AppUtils
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.type.WebType
import app.databinding.MoreFragmentBinding
import com.weldetec.purpleorder.ui.activity.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import home.HomeView

@AndroidEntryPoint
class MoreFragment : Hilt_MoreFragment<MoreFragmentBinding, MoreViewModel>(MoreFragmentBinding::inflate), HomeView {

    override val viewModel: MoreViewModel by viewModels()

    override fun initViews() {
        // Registers this fragment with the view model as its HomeView, so the open* methods below
        // can be called through it.
        viewModel.setNavigator(this)
    }

    override fun refreshViews() = Unit

    override fun initObservers() = Unit

    override fun onStart() {
        super.onStart()
        // Selecting the subtitle is what lets a marquee-ellipsized TextView scroll, and it is set
        // again on every start.
        binding.subtitleText.isSelected = true
    }

    override fun openMember() {
        findNavController().navigate(R.id.moveMoreToMember)
    }

    override fun openMemberDetail() {
        findNavController().navigate(R.id.moveMoreToMemberDetail)
    }

    override fun openStore() {
        findNavController().navigate(R.id.moveMoreToStore)
    }

    override fun openProducts() {
        // with(AppUtils) brings navigateWithBundle into scope as an extension on the
        // NavController, and the WebType picks the page.
        with(AppUtils) { findNavController().navigateWithBundle(R.id.moveMoreToWeb, null, WebType.PRODUCT) }
    }

    override fun openOrder() {
        // The bottom tab is switched through the activity rather than the nav graph, and nothing
        // happens when mainActivity is null.
        mainActivity?.clickNavItem(R.id.orderFragment)
    }

    override fun openStampHistory() {
        findNavController().navigate(R.id.moveMoreToStampHistory)
    }

    override fun openGift() {
        mainActivity?.clickNavItem(R.id.giftFragment)
    }

    override fun openReceipt() {
        findNavController().navigate(R.id.moveMoreToReceipt)
    }

    override fun openPaymentWeb() {
        findNavController().navigate(R.id.moveMoreToPaymentWeb)
    }

    override fun openCoupon() {
        findNavController().navigate(R.id.moveMoreToCoupon)
    }

    override fun openCard() {
        mainActivity?.clickNavItem(R.id.cardFragment)
    }

    override fun openKbCard() {
        with(AppUtils) { findNavController().navigateWithBundle(R.id.moveMoreToWeb, null, WebType.KB_CARD) }
    }

    override fun openPet() {
        findNavController().navigate(R.id.moveMoreToPet)
    }

    override fun openGroup() {
        findNavController().navigate(R.id.moveMoreToGroup)
    }

    override fun openTerms() {
        with(AppUtils) { findNavController().navigateWithBundle(R.id.moveMoreToWeb, null, WebType.TERMS) }
    }

    override fun openQuestion() {
        // Same helper, but with no bundle or WebType, so the destination opens without extras.
        with(AppUtils) { findNavController().navigateWithBundle(R.id.moveMoreToQuestion) }
    }

    override fun openFaq() {
        with(AppUtils) { findNavController().navigateWithBundle(R.id.moveMoreToFaq) }
    }

    override fun openNotice() {
        with(AppUtils) { findNavController().navigateWithBundle(R.id.moveMoreToWeb, null, WebType.NOTICE) }
    }

    override fun openStoreReview() {
        // The context is cast to ContextWrapper, so a context of any other type would throw here.
        context?.let { AppUtils.launchAppOrStore(it as ContextWrapper, "com.example.samplecafe") }
    }

    override fun openHomepage() {
        // When the fragment is detached, context is null and no link is opened.
        context?.let { AppUtils.openUrl(it, "http://www.samplecafe.example/main/main.asp") }
    }

    override fun openFacebook() {
        context?.let { AppUtils.openUrl(it, "https://www.facebook.com/samplecafe/") }
    }

    override fun openInstagram() {
        context?.let { AppUtils.openUrl(it, "https://www.instagram.com/samplecafe/") }
    }
}
