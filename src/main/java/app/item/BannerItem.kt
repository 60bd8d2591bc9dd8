/*
 * Wraps one Banner as a row bound to the home banner layout. It keeps the banner both as a plain
 * field and as observable state for data binding, and carries an optional event channel that may
 * be null.
 */
package app.item

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import app.common.MoveEvent
import app.common.MutableInitialLiveData
import app.touch.ListItem
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Banner

class BannerItem(
    @JvmField val banner: Banner,
    @JvmField val clickEvent: MutableLiveData<MoveEvent>?,
) : BaseObservable(), ListItem {
    override val layoutId = R.layout.item_home_banner
    @JvmField val bannerState = MutableInitialLiveData(banner)

    override val variableId: Int
        get() = 0
}
