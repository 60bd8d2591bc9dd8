package app.pet.flow

import android.view.View

/**
 * Click of the pet screen's add button, set while fewer than three pets are registered: opens the
 * add-pet form.
 */
class PetFlowListener(private val source: Int, private val view: PetListView) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.addPet()
    }
}
