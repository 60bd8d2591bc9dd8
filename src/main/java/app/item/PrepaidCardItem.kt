/*
 * Wraps a PrepaidCard as a row bound to the prepaid card layout, exposing it through observable
 * state. It also holds an optional click event channel and a selection flag.
 */
package app.item

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import app.common.MoveEvent
import app.common.MutableInitialLiveData
import app.main.actions.MainView
import app.touch.ListItem
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.PrepaidCard

class PrepaidCardItem(
    val prepaid: PrepaidCard,
    @JvmField val clickEvent: MutableLiveData<MoveEvent>?,
) : BaseObservable(), ListItem {
    @JvmField val listener: MainView? = null
    override val layoutId: Int = R.layout.item_card_prepaid
    @JvmField val prepaidState = MutableInitialLiveData(prepaid)
    /**
     * Starts true. It is a plain field, not observable, so changing it does not refresh bindings
     * by itself.
     */
    @JvmField var selected = true

    override val variableId: Int
        get() = 0
}
