/*
 * Binds one remote Image object as a list row through an observable holder, rendered with the
 * item_image_url layout.
 */
package app.item

import androidx.databinding.BaseObservable
import app.common.MutableInitialLiveData
import app.touch.ListItem
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Image

class ImageUrlItem(image: Image) : BaseObservable(), ListItem {
    override val layoutId: Int = R.layout.item_image_url
    override val itemType: Int
        get() = 0

    @JvmField val imageHolder = MutableInitialLiveData(image)
}
