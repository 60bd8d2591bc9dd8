package petscreen

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.weldetec.purpleorder.ui.pet.PetAddFragment

/**
 * Date picker result of the add-pet form: the picked day becomes the pet's birth date (yyyyMMdd),
 * and the pet is set again so the form shows it.
 */
class PetBirthDateListener(private val fragment: PetAddFragment) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        fragment.viewModel.pet.run {
            value.petBirth = String.format("%04d%02d%02d", year, month + 1, dayOfMonth)
            value = value
        }
    }
}
