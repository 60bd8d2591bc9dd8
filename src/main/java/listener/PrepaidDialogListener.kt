package listener

import com.weldetec.purpleorder.data.remote.response.PrepaidCard
import com.weldetec.purpleorder.data.type.PopupType

/**
 * Navigator of the prepaid-card choice for a payment (BottomOrderPrepaidDialog).
 */
interface PrepaidDialogListener {
    fun onConfirm(list: ArrayList<PrepaidCard>)
    fun close()
    fun openPopup(type: PopupType)
}
