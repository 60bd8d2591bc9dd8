/*
 * A list row that, like BlankItem, reports 0 for both its layout id and its variable id.
 */
package app.item

import androidx.databinding.BaseObservable
import app.touch.ListItem

class FillerItem : BaseObservable(), ListItem {
    override val layoutId: Int
        get() = 0

    override val variableId: Int
        get() = 0
}
