/*
 * Binds an optional Banner as an image row. image holds the banner's bannerImage, or null when no
 * banner is given, and the event LiveData is exposed for binding.
 */
package app.item

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import app.common.MoveEvent
import app.touch.ListItem
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Banner

class ImageDrawableItem(@JvmField val banner: Banner?, @JvmField val event: MutableLiveData<MoveEvent>?) : BaseObservable(), ListItem {
    override val layoutId: Int get() = R.layout.item_image_drawable
    override val itemType: Int
        get() = 0

    @JvmField val image = MutableLiveData(banner?.bannerImage)
}
