package com.weldetec.purpleorder.ui.popup.card

import com.weldetec.purpleorder.data.remote.response.PrepaidCard
import com.weldetec.purpleorder.data.type.PopupType

/**
 * Navigator of the prepaid-card choice for a payment (BottomOrderPrepaidDialog); the confirm button hands
 * over the selected cards in their use order.
 */
interface PrepaidDialogListener {
    fun onCardsSelected(list: List<PrepaidCard>)
    fun close()
    fun openPopup(type: PopupType)
}
