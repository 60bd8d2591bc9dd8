/*
 * Placeholder list item with no data; layoutId and spanCount are both 0.
 */
package app.item

import androidx.databinding.BaseObservable
import app.touch.ListItem

class BlankItem2 : BaseObservable(), ListItem {
    override val layoutId: Int = 0
    override val spanCount: Int = 0
}
