/*
 * Presents one selectable option inside a compulsory-option group. It derives a display name and a
 * default flag from the Option. It reports the option's description upward through the
 * onDescriptionChanged callback that OptionCategoryItem supplies.
 */
package app.item

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import app.common.AppUtils
import app.common.MoveEvent
import app.common.MutableInitialLiveData
import app.touch.ListItem
import com.weldetec.purpleorder.R
import com.weldetec.purpleorder.data.remote.response.Option

class OptionItem(
    @JvmField val option: Option,
    @JvmField val clickEvent: MutableLiveData<MoveEvent>,
    private val onDescriptionChanged: (String?) -> Unit,
) : BaseObservable(), ListItem {
    override val layoutId: Int = R.layout.item_option_compulsory_list
    /**
     * Uses the same isYes check as the init block below, so the flag and the initial report always
     * agree.
     */
    @JvmField val isDefaultState = MutableInitialLiveData(AppUtils.isYes(option.isDefault))
    val optionState = MutableInitialLiveData(option)
    @JvmField val nameState = MutableLiveData<String>()

    init {
        // Drop fixed words from the option name shown in the list
        nameState.value = option.optionName.replace("크림치즈", "")
            .replace("딸기잼", "")
            .replace("베이글칩", "")
            .trim()

        // A default option reports its description as soon as it is built, so the parent shows it
        // before any selection.
        if (AppUtils.isYes(option.isDefault)) {
            reportDescription()
        }
    }

    override val variableId: Int
        get() = 0

    /**
     * A null, empty or whitespace-only description is not reported at all, so the parent keeps
     * whatever description it last received.
     */
    fun reportDescription() {
        val description = option.optionDescription
        if (!description.isNullOrBlank()) {
            onDescriptionChanged(option.optionDescription)
        }
    }
}
