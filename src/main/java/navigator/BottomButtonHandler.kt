package navigator

import ui.base.BaseNavigator

/**
 * Navigator of the FAQ screen: its bottom button leads on to the 1:1 question list.
 */
interface BottomButtonHandler : BaseNavigator {
    fun onBottomButtonClick()
}
