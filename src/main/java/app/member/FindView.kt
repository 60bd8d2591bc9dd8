/*
 * Navigator callbacks through which find-account flows report verification, failure and
 * password-change outcomes.
 */
package app.member

import ui.base.BaseNavigator

interface FindView: BaseNavigator {
    fun onComplete()
    fun onFindIdVerified()
    fun onFindIdFailure()
    fun onFindPassVerified()
    fun onPassReChangeVerified()
    fun onPassChangeSuccess()
    fun openCertification()
}
