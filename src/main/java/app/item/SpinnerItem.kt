/*
 * Spinner entry carrying an id, a title, an enabled flag and the caller's MoveEvent stream. It has
 * no live holders, so its values are fixed once built.
 */
package app.item

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import app.common.MoveEvent
import app.touch.ListItem
import com.weldetec.purpleorder.R

class SpinnerItem(
    @JvmField val id: Int,
    @JvmField val title: String,
    val enabled: Boolean,
    @JvmField val events: MutableLiveData<MoveEvent>
) : BaseObservable(), ListItem {

    override val layoutId: Int = R.layout.item_spinner
    override val spanCount: Int = 0

}
