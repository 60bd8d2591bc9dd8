/*
 * Adds the join screen's email-domain, finish and join-success callbacks to BaseNavigator.
 */
package app.join.presentation

import ui.base.BaseNavigator

interface JoinView : BaseNavigator {
    fun onEmailDomainClick()
    fun finishJoin()
    fun onJoinSuccess()
}
