/*
 * List item with no data whose layoutId and spanCount are both 0.
 */
package app.item

import androidx.databinding.BaseObservable
import app.touch.ListItem

class EmptyItem : BaseObservable(), ListItem {
    override val layoutId: Int = 0
    override val spanCount: Int = 0
}
