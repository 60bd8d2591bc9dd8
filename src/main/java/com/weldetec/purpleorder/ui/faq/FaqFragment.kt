/*
 * Shows the FAQ screen as an accordion. On start it registers itself as navigator and asks the
 * view model to load the list. It then listens on the view model's errorEvents stream, where each
 * FAQ row posts its clicks. The bottom button leads to the one-to-one question screen or to login.
 */
package com.weldetec.purpleorder.ui.faq

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Faq
import com.weldetec.purpleorder.data.type.MoveType
import app.databinding.FaqBinding
import app.common.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import app.item.FaqItem
import logging.InternalLogger
import navigator.BottomButtonHandler

@AndroidEntryPoint
class FaqFragment : Hilt_FaqFragment<FaqBinding, FaqViewModel>(FaqBinding::inflate), BottomButtonHandler {
    override val viewModel by viewModels<FaqViewModel>()
    override fun initViews() {
        // 네비 리스너
        viewModel.setNavigator(this)

        viewModel.toastMessages.postValue(context?.getString(R.string.more_menu_faq))

        // FAQ 목록 요청
        viewModel.loadFaq()
    }

    override fun initObservers() {
        // 화살표 클릭 Observer
        viewModel.errorEvents.observe(this){ action ->
            InternalLogger.logger.log("action type : $action")
            // Only actions whose move type is FAQ and whose payload is a Faq are handled; anything
            // else is ignored.
            when(AppUtils.getMoveType(action)){
                MoveType.FAQ -> {
                    (AppUtils.getPayload(action) as? Faq)
                        ?.let { clickedFaq ->
                            viewModel.faqItems.value.forEach { item ->
                                if (item is FaqItem) {
                                    //클릭한 object와 일치하는가? No 면 false -> expand 닫힘, Yes면 isExpanded true/false 반대로
                                    val isSameQna = (item.faqHolder.value == clickedFaq)
                                    // Keeps at most one answer open. With rows A (open) and B,
                                    // clicking B sets A false and B true; clicking B again sets
                                    // both false.
                                    if (item.isExpanded.value == true && isSameQna) {
                                        item.isExpanded.postValue(false)
                                    } else {
                                        item.isExpanded.postValue(isSameQna)
                                    }
                                    // Runs for every FaqItem, including rows whose state did not
                                    // change.
                                    item.turnChevron()
                                }
                            }
                        }
                }
                else -> {}
            }
        }
    }

    override fun refreshViews() {
    }
    override fun onBottomButtonClick(){
        // 1:1 questions are for members: logged out, the login prompt comes first, as on the more tab.
        if (mainActivity?.viewModel?.user?.getRegularStatusLiveData()?.value != true) return navigateToLogin(null)
        AppUtils.navigate(findNavController(), R.id.moveFaqToQuestion)
    }
}
