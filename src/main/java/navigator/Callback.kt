package navigator

import ui.base.BaseNavigator

/**
 * Navigator of the group-order screen (GroupFragment): its button places the call.
 */
interface Callback : BaseNavigator {
    fun call()
}
