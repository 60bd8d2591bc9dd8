/*
 * Exposes a shared, possibly null list of product rows to a pager layout as read-only LiveData.
 * Unlike the card and image pagers, it carries no position.
 */
package app.item

import androidx.databinding.BaseObservable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.touch.ListItem
import com.weldetec.purpleorder.R

class PagerProductItem(products: MutableLiveData<List<ListItem>>?) : BaseObservable(), ListItem {
        @JvmField val products: LiveData<List<ListItem>>? = products
        override val layoutId: Int = R.layout.item_pager_product
        override val itemType: Int
            get() = 0
    }
