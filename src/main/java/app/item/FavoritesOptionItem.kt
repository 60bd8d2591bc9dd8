/*
 * Wraps one Option for binding as a row in the favourites option list; FavoritesCartItem builds
 * one of these for each cart option.
 */
package app.item

import androidx.databinding.BaseObservable
import app.common.MutableInitialLiveData
import app.touch.ListItem
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Option

class FavoritesOptionItem(option: Option) : BaseObservable(), ListItem {
    override val layoutId: Int = R.layout.item_favorites_option
    override val itemType: Int
        get() = 0

    @JvmField val optionHolder = MutableInitialLiveData(option)
}
