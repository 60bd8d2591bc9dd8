/*
 * Row for one stamp card. Its spanCount comes from the stamp's maximum count, and its expiry text
 * is either the raw date or a D label.
 */
package app.item

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import app.common.AppUtils
import app.common.MoveEvent
import app.common.MutableInitialLiveData
import app.touch.ListItem
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Stamp

class PurpleStampItem(
    val stamp: Stamp,
    val events: MutableLiveData<MoveEvent>,
    showDaysSince: Boolean?
) : BaseObservable(), ListItem {
    override val layoutId: Int = R.layout.item_card_purple
    /**
     * Unlike most rows, this value varies per stamp; it is taken from stampMaxCount via toInt.
     */
    override val spanCount: Int = stamp.stampMaxCount.toInt()
    @JvmField var selected: Boolean = false
    @JvmField val stampHolder = MutableInitialLiveData(stamp)
    @JvmField val expiredText = MutableLiveData<String>().apply {
        // Only an explicit true picks the D label, while null and false both show stampExpired as
        // is. If getDaysSince gives -3, the text reads D-3.
        if (showDaysSince == true) {
            // Shown as a D-day label instead of the raw expiry date
            value = "D" + AppUtils.getDaysSince(stamp.stampExpired)
        } else {
            value = stamp.stampExpired
        }
    }
}
