/*
 * Binds one Pet as an icon row through an observable holder for the item_main_pet_icon layout.
 */
package app.item

import androidx.databinding.BaseObservable
import app.common.MutableInitialLiveData
import app.touch.ListItem
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Pet

class MainPetIconItem(pet: Pet) : BaseObservable(), ListItem {
    override val layoutId: Int = R.layout.item_main_pet_icon
    override val itemType: Int
        get() = 0

    @JvmField val petHolder = MutableInitialLiveData(pet)
}
