/*
 * Navigator for the receipt screen, adding only finish to BaseNavigator.
 */
package app.callbacks

import ui.base.BaseNavigator

interface MemberReceiptView : BaseNavigator {

    fun finish()
}
