/*
 * Shows the history of gift orders. Each refresh calls the view model's loadData. initObservers
 * watches errorEvents. When AppUtils maps an action to MoveType.GIFT and it has a string payload,
 * the fragment opens the gift result screen and passes that payload in a bundle.
 */
package com.weldetec.purpleorder.ui.gift

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.type.MoveType
import app.databinding.GiftHistoryBinding
import app.common.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * 선물하기 > 선물 주문 내역 확인 화면
 */
@AndroidEntryPoint
class GiftHistoryFragment
    : Hilt_GiftHistoryFragment<GiftHistoryBinding, GiftHistoryViewModel>(GiftHistoryBinding::inflate) {

    override val viewModel: GiftHistoryViewModel by viewModels()

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun initObservers() {
        // The observer is bound to the fragment's lifecycle, not the view's.
        viewModel.errorEvents.observe(this) { actionType ->
            Timber.d("action type : $actionType")
            when (AppUtils.toMoveType(actionType)) {
                // 선물결과 화면
                MoveType.GIFT -> {
                    // If there is no string payload, there is no navigation. Other move types are
                    // ignored as well.
                    when (val identifier = AppUtils.getStringPayload(actionType)) {
                        null -> Unit
                        else -> AppUtils.navigateWithBundle(
                            findNavController(), R.id.moveGiftToGiftFinish, identifier
                        )
                    }
                }
                else -> Unit
            }
        }
    }

    override fun initViews() {
        viewModel.setNavigator(this)
        // A toast is posted each time the views are set up.
        viewModel.toastMessages.postValue(this.context?.getString(R.string.gift_from))
    }

    override fun refreshViews() {
        // Data is loaded on each refresh, not only once.
        viewModel.loadData()
    }
}
