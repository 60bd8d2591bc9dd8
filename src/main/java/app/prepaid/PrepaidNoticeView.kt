/*
 * Navigator for the notice screen; it adds only a call to show the cancel notice.
 */
package app.prepaid

import ui.base.BaseNavigator

interface PrepaidNoticeView : BaseNavigator {
    fun showCancelNotice()
}
