/*
 * Binds one Pet as a list row and exposes a possibly null PetListView listener as a public field
 * alongside the pet holder.
 */
package app.item

import androidx.databinding.BaseObservable
import app.common.MutableInitialLiveData
import app.pet.flow.PetListView
import app.touch.ListItem
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Pet

class PetListItem(@JvmField val pet: Pet, @JvmField val listener: PetListView?) : BaseObservable(), ListItem {
    override val layoutId: Int = R.layout.item_list_pet
    override val itemType: Int
        get() = 0

    @JvmField val petHolder = MutableInitialLiveData(pet)
}
