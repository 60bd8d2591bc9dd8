/*
 * Shows the user's prepaid cards and turns the move events posted on the view model's errorEvents
 * into screen changes. The view model reloads the list on every resume and builds each card item
 * with errorEvents, so item events can carry a move type and a PrepaidCard payload. The observer
 * first clears each event. It then opens the add screen, or, for a card, a barcode dialog, a
 * favorite request, the charge, transfer, history, loss or event screen, or a delete popup.
 */
package com.weldetec.purpleorder.ui.main.card

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import ui.base.NetworkExceptionHandler
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.PrepaidCard
import com.weldetec.purpleorder.data.type.FragmentResultType
import com.weldetec.purpleorder.data.type.MoveType
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.ui.popup.common.BarcodeSmallDialog
import app.databinding.CardFragmentBinding
import kotlinx.coroutines.launch
import app.prepaidcard.favoriteCard
import app.prepaidcard.PrepaidCardView
import app.prepaidcard.RequestDeleteAction
import app.common.AppUtils
import app.common.AppUtils.getMoveType
import app.common.AppUtils.getSerializablePayload
import app.common.AppUtils.navigateWithBundle
import app.common.AppUtils.navigateWithData
import app.common.MoveEvent

/**
 * Passes itself to the view model as its PrepaidCardView navigator, which is how the view model
 * reaches navigateToLogin.
 */
class CardFragment : Hilt_CardFragment<CardFragmentBinding, CardViewModel>(CardFragmentBinding::inflate),
    PrepaidCardView {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override val viewModel: CardViewModel by viewModels()

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list is fetched again when the user comes back from a
        // screen opened from here.
        viewModel.loadData()
    }

    override fun refreshViews() {}

    override fun initViews() {
        viewModel.setNavigator(this)
        viewModel.toastMessages.postValue(context?.getString(R.string.prepaid_card))
        // The shared toolbar's right icon adds a card here (onAddClick), as the 카드 등록 button does.
        binding.toolbar.rightIcon.contentDescription = getString(R.string.prepaid_add)
    }

    override fun initObservers() {
        viewModel.errorEvents.observe(this) { event ->
            val moveType = event.getMoveType() ?: return@observe
            // Resets the stream to IdleEvent before acting, so an observer registered later does
            // not get this event again and repeat the navigation or dialog.
            viewModel.errorEvents.postValue(MoveEvent.IdleEvent)
            // Adding a card needs no payload, so it is handled before the PrepaidCard check; every
            // move type below needs the card.
            when (moveType) {
                MoveType.PREPAID_ADD -> findNavController().navigate(R.id.moveCardToPrepaidAdd)
                else -> {}
            }

            val payload = event.getSerializablePayload()
            if (payload is PrepaidCard) {
                when (moveType) {
                    MoveType.BARCODE -> {
                        // Shown through the child fragment manager, so the dialog is tied to this
                        // fragment; the card goes in as a serializable argument.
                        BarcodeSmallDialog().apply {
                            arguments = Bundle().apply {
                                putSerializable("dialog.serializable.arguments", payload)
                            }
                        }.show(childFragmentManager, "stamp")
                    }
                    MoveType.PREPAID_FAVORITE -> {
                        val model = viewModel
                        val scope = model.viewModelScope
                        // The loading state is set before the request starts. The request runs in
                        // the view model's scope rather than the fragment's, and failures go to
                        // NetworkExceptionHandler.
                        AppUtils.setLoadingState(scope, model)
                        scope.launch(NetworkExceptionHandler(model, false)) { favoriteCard(model, payload) }
                    }
                    MoveType.PREPAID_CHARGE -> {
                        // Charge goes through navigateWithBundle with a FragmentResultType, while
                        // transfer uses navigateWithData with just the card.
                        findNavController().navigateWithBundle(
                            R.id.moveCardToPrepaidCharge,
                            null,
                            FragmentResultType.PREPAID_CHARGE,
                            payload
                        )
                    }
                    MoveType.PREPAID_TRANS -> {
                        findNavController().navigateWithData(
                            R.id.moveCardToPrepaidTransfer,
                            payload
                        )
                    }
                    MoveType.PREPAID_HISTORY -> {
                        // History receives only the card's memberCardSeq under "code", whereas
                        // loss and event receive the whole card under "data".
                        findNavController().navigate(
                            R.id.moveCardToPrepaidHistory,
                            Bundle().apply { putString("code", payload.memberCardSeq) }
                        )
                    }
                    MoveType.PREPAID_LOST -> {
                        findNavController().navigate(
                            R.id.moveCardToPrepaidLost,
                            Bundle().apply { putSerializable("data", payload) }
                        )
                    }
                    MoveType.PREPAID_EVENT -> {
                        findNavController().navigate(
                            R.id.moveCardToPrepaidEvent,
                            Bundle().apply { putSerializable("data", payload) }
                        )
                    }
                    MoveType.PREPAID_DELETE -> {
                        // The delete is left to a RequestDeleteAction bound to this view and card,
                        // attached to a PREPAID_DELETE popup whose message uses the card's
                        // nickname.
                        showPopupWithActionAndMessages(
                            PopupType.PREPAID_DELETE,
                            RequestDeleteAction(this, payload),
                            payload.nickName
                        )
                    }
                    else -> {}
                }
            }
        }
    }
}
