/*
 * Row for one prepaid card, with two flags derived once from the card's codes.
 */
package app.item

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import app.common.MoveEvent
import app.common.MutableInitialLiveData
import app.touch.ListItem
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.PrepaidCard

class PrepaidCardItem2(
    val prepaid: PrepaidCard,
    @JvmField val events: MutableLiveData<MoveEvent>
) : BaseObservable(), ListItem {
    override val layoutId: Int = R.layout.item_list_card
    override val spanCount: Int = 0
    @JvmField var selected: Boolean = false
    @JvmField val cardHolder = MutableInitialLiveData(prepaid)
    /**
     * True when cardImageCode equals either of two fixed codes. It is a plain Boolean, so it never
     * updates after construction.
     */
    @JvmField val isSpecialCard = prepaid.cardImageCode == "436" || prepaid.cardImageCode == "439"
    /**
     * True only for one fixed cardStatus code; like isSpecialCard, it is computed once.
     */
    val isSuspended = prepaid.cardStatus == "801006"
}
