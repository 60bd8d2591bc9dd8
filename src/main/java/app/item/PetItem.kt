/*
 * List item for a member's pet row: uses the item_member_pet layout, always reports view type 0,
 * and exposes the pet as observable data.
 */
package app.item

import androidx.databinding.BaseObservable
import app.common.MutableInitialLiveData
import app.touch.ListItem
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Pet

class PetItem (pet: Pet): BaseObservable(), ListItem {
    override val layoutId = R.layout.item_member_pet

    override val viewType: Int
        get() = 0

    @JvmField val pet = MutableInitialLiveData(pet)
}
