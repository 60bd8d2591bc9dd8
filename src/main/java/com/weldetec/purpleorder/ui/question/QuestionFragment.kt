/*
 * Lists questions and routes to the answer or edit screen from events the view model posts on
 * errorEvents. Each event carries a MoveType and an optional string payload. refreshViews reloads
 * the list through loadData. The register action opens the add screen with no payload.
 */
package com.weldetec.purpleorder.ui.question

import androidx.fragment.app.viewModels
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.type.MoveType
import app.databinding.QuestionBinding
import app.common.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import barcode.NavigationUtil
import questionadd.QuestionActionListener

@AndroidEntryPoint
class QuestionFragment :
    Hilt_QuestionFragment<QuestionBinding, QuestionViewModel>(QuestionBinding::inflate) ,
    QuestionActionListener {

    override val viewModel by viewModels<QuestionViewModel>()

    override fun refreshViews() {
        viewModel.loadData()
    }

    override fun initObservers() {
        // Tying the observer to the fragment's lifecycle means events are handled only while the
        // fragment is active.
        viewModel.errorEvents.observe(this) {
            val bundleCode = AppUtils.getStringPayload(it)
            val moveType = AppUtils.getMoveType(it)
            when (moveType) {
                // The payload is passed as the navigation argument. The answer screen reads it as
                // "code", and a null payload means no navigation.
                MoveType.CONTACT_ANSWER -> bundleCode?.let {
                    AppUtils.navigate(
                        NavigationUtil.findNavController(this), R.id.moveQuestionToQuestionAnswer, it
                    )
                }

                // This reuses the add screen for editing by passing the payload. Without a
                // payload, the event is dropped instead of opening a blank form.
                MoveType.CONTACT_MODIFY -> {
                    bundleCode?.let {
                        AppUtils.navigate(
                            NavigationUtil.findNavController(this), R.id.moveQuestionToQuestionAdd, it
                        )
                    }
                }

                else -> {}
            }
        }
    }

    override fun initViews() {
        viewModel.setNavigator(this)
        viewModel.toastMessages.value = context?.getString(R.string.more_menu_question)
    }

    /**
     * Unlike CONTACT_MODIFY, this sends no payload, so the add screen opens without an existing
     * question.
     */
    override fun onRegisterClicked() {
        AppUtils.navigate(
            NavigationUtil.findNavController(this), R.id.moveQuestionToQuestionAdd
        )
    }
}
