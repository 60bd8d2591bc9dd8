package app.pet.flow

import com.weldetec.purpleorder.data.remote.response.PetStampResult
import ui.base.BaseNavigator

/**
 * Navigator of the pet stamp history: the stamp card's barcode and the pet stamp guide.
 */
interface PetNavigator : BaseNavigator {
    fun showStampDetail(result: PetStampResult)
    fun onActionClick()
}
