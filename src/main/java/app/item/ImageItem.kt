/*
 * Binds one Int image value as a list row through an observable holder for the item_image layout.
 */
package app.item

import androidx.databinding.BaseObservable
import app.common.MutableInitialLiveData
import app.touch.ListItem
import com.weldetec.purpleorder.R

class ImageItem(image: Int) : BaseObservable(), ListItem {
    override val layoutId: Int get() = R.layout.item_image
    override val itemType: Int
        get() = 0

    @JvmField val imageHolder = MutableInitialLiveData(image)
}
