/*
 * Binds one Guide model as a member guide row through an observable holder for data binding.
 */
package app.item

import androidx.databinding.BaseObservable
import app.common.MutableInitialLiveData
import app.data.model.Guide
import app.touch.ListItem
import com.weldetec.purpleorder.R

class MemberGuideItem(data: Guide) : BaseObservable(), ListItem {
    override val layoutId: Int = R.layout.item_member_guide
    override val itemType: Int
        get() = 0

    @JvmField val dataHolder = MutableInitialLiveData(data)
}
