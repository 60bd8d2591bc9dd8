/*
 * Navigator for the email screen, adding a domain-picker click and finish.
 */
package app.callbacks

import ui.base.BaseNavigator

interface MemberEmailView : BaseNavigator {

    fun onEmailDomainClick()

    fun finish()
}
