/*
 * Declares the screen callbacks that the certification coroutines call through the view model's
 * navigator to open follow-up screens, show popups or close.
 */
package app.member.certification

import com.weldetec.purpleorder.data.remote.response.Certification
import ui.base.BaseNavigator

interface CertificationView : BaseNavigator {
    fun showProgress()
    fun openFindId(certification: Certification)
    fun showAlreadyJoined(certification: Certification)
    fun openFindPass(certification: Certification)
    fun confirmWithdrawal(certification: Certification)
    fun openChangePass(certification: Certification)
    fun onAuthSuccess()
    fun finish()
}
