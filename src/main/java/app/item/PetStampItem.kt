/*
 * Row for one pet stamp entry. It turns each pet in petStamp.petList into a MainPetIconItem for a
 * nested list and keeps a ClickListener for the row.
 */
package app.item

import androidx.databinding.BaseObservable
import app.common.MutableInitialLiveData
import purplepet.ClickListener
import app.touch.ListItem
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.PetStampResult

class PetStampItem(
    val petStamp: PetStampResult,
    @JvmField val listener: ClickListener
) : BaseObservable(), ListItem {
    override val layoutId: Int = R.layout.item_main_pet
    override val spanCount: Int = 0
    @JvmField var selected: Boolean = false
    @JvmField val petHolder = MutableInitialLiveData(petStamp)
    /**
     * Starts empty; init replaces it with the built list in petList order, so an empty petList
     * still leaves an empty list.
     */
    @JvmField val petItems = MutableInitialLiveData<List<ListItem>>(emptyList())

    init {
        val petItemList = ArrayList<ListItem>()
        petStamp.petList.forEach { pet ->
            petItemList.add(MainPetIconItem(pet))
        }
        petItems.value = petItemList
    }
}
