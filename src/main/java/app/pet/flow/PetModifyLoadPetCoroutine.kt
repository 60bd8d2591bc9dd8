/*
 * Loads the icon and kind data for the pet edit screen in two sequential requests. The icon lists
 * become items that share the view model's error events, and the pet's saved icon and vaccine
 * flags are applied. Then the kinds for the current pet type are narrowed to the pet's kind code,
 * their names are posted, and the navigator is told the kinds are loaded.
 */
package app.pet.flow

import app.common.AppUtils
import app.item.PetIconItem
import com.weldetec.purpleorder.data.type.PetType
import com.weldetec.purpleorder.ui.pet.PetModifyViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PetModifyLoadPetCoroutine {
    suspend operator fun invoke(viewModel: PetModifyViewModel) {
        val iconsResponse = viewModel.network.getPetIcons()
        AppUtils.handleResultWithToast(iconsResponse, viewModel)?.let { result ->
            withContext(Dispatchers.Main) {
                val dogs = result.dogIconList.map {
                    PetIconItem(it, viewModel.errorEvents)
                }
                viewModel.dogIcons.postValue(dogs)
                val cats = result.catIconList.map {
                    PetIconItem(it, viewModel.errorEvents)
                }
                viewModel.catIcons.postValue(cats)
                viewModel.pet.value?.iconCode?.let(viewModel::selectIcon)
                // Each vaccine flag is posted only when the pet has a value for it.
                viewModel.pet.value?.isVaccine?.let { viewModel.vaccine.postValue(AppUtils.isYes(it)) }
                viewModel.pet.value?.isVaccineRabies?.let { viewModel.rabiesVaccine.postValue(AppUtils.isYes(it)) }
            }
        }
        // A failed kinds request skips both posting the list and the loaded callback.
        AppUtils.getSuccessDataOrLog(viewModel.network.getPetKinds())?.run {
            // A null pet type throws here.
            val list = when (viewModel.petType.value!!) {
                PetType.DOG -> dogKindList
                PetType.CAT -> catKindList
            }.filterTo(mutableListOf()) {
                // Keeps only kinds whose code equals the pet's kind code. If the pet is null or
                // nothing matches, an empty list is posted.
                viewModel.pet.value?.kindCode == it.kindCode
            }.map { kind ->
                kind.kindName.also {
                    // Codes 00, 85 and 99 turn isModifying on and post a fixed example text to
                    // petName, and any other matching code turns it off. With no match,
                    // isModifying keeps its previous value.
                    when (kind.kindCode) {
                        "00" -> {
                            viewModel.isModifying.postValue(true)
                            viewModel.petName.postValue("예) 포메라니안 + 스피츠 = 폼피츠")
                        }
                        "85" -> {
                            viewModel.isModifying.postValue(true)
                            viewModel.petName.postValue("예) 아메리칸 핏볼테리어")
                        }
                        "99" -> {
                            viewModel.isModifying.postValue(true)
                            viewModel.petName.postValue("예) 스핑크스")
                        }
                        else -> viewModel.isModifying.postValue(false)
                    }
                }
            }
            // Posted before onPetKindsLoaded, so the screen is notified after the names are
            // queued.
            viewModel.iconCodes.postValue(list)
            viewModel.navigator?.onPetKindsLoaded()
        }
    }
}
