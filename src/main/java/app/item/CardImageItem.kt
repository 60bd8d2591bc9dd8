/*
 * Wraps one Purchase as a row bound to the card image list layout, exposing it through observable
 * state for data binding.
 */
package app.item

import androidx.databinding.BaseObservable
import app.common.MutableInitialLiveData
import app.touch.ListItem
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Purchase

class CardImageItem(
    purchase: Purchase,
) : BaseObservable(), ListItem {
    override val layoutId: Int = R.layout.item_list_card_image
    @JvmField val purchaseState = MutableInitialLiveData(purchase)

    override val variableId: Int
        get() = 0
}
