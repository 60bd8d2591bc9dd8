package app.gift

import ui.base.BaseNavigator

/**
 * Navigator of the gift tab (GiftFragment): the history, info and gift-code entries, and notifyDataChanged,
 * which follows every list update.
 */
interface GiftView : BaseNavigator {
    fun moveToGiftHistory()

    fun moveToGiftInfo()

    fun moveToGiftAdd()

    fun notifyDataChanged()
}
