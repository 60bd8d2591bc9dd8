/*
 * Holds a shared, possibly null list of image rows and a shared position for a pager row. The list
 * is exposed read-only as LiveData, while the position stays mutable.
 */
package app.item

import androidx.databinding.BaseObservable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.touch.ListItem
import com.weldetec.purpleorder.R

class PagerImageItem(images: MutableLiveData<List<ListItem>>?, @JvmField val position: MutableLiveData<Int>) : BaseObservable(), ListItem {
        @JvmField val images: LiveData<List<ListItem>>? = images
        override val layoutId: Int = R.layout.item_pager_image
        override val itemType: Int
            get() = 0
    }
