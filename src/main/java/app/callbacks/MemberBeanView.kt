/*
 * Navigator for the bean history screen, adding a showMembers callback to BaseNavigator.
 */
package app.callbacks

import ui.base.BaseNavigator

interface MemberBeanView : BaseNavigator {

    fun showMembers()
}
