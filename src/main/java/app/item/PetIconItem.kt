/*
 * Binds one PetIcon as a selectable icon row. selected starts false and is not changed by this
 * class, and the event LiveData, which may be null, is exposed for binding.
 */
package app.item

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import app.common.MoveEvent
import app.common.MutableInitialLiveData
import app.touch.ListItem
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.PetIcon

class PetIconItem(@JvmField val pet: PetIcon, @JvmField val event: MutableLiveData<MoveEvent>?) : BaseObservable(), ListItem {
    override val layoutId: Int = R.layout.item_pet_icon
    override val itemType: Int
        get() = 0

    @JvmField val petHolder = MutableInitialLiveData(pet)
    @JvmField val selected = MutableInitialLiveData(false)
}
