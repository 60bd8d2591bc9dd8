/*
 * Binds one PrepaidCard as a selectable payment row with an initially empty text input, an
 * unselected state and a fixed BigDecimal amount.
 */
package app.item

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import app.common.MoveEvent
import app.common.MutableInitialLiveData
import app.touch.ListItem
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.PrepaidCard
import java.math.BigDecimal

class PrepaidItem(prepaid: PrepaidCard, amount: String?, @JvmField val event: MutableLiveData<MoveEvent>?) : BaseObservable(), ListItem {
    override val layoutId: Int = R.layout.item_order_prepaid
    override val itemType: Int
        get() = 0

    /**
     * BigDecimal(String) throws on null or non-numeric text, so amount must be a numeric string
     * such as "5000".
     */
    val amount = BigDecimal(amount)
    @JvmField val selected = MutableInitialLiveData(false)
    @JvmField val input = MutableInitialLiveData("")
    @JvmField val prepaidHolder = MutableInitialLiveData(prepaid)
}
