/*
 * Screen actions the login flow drives, such as moving to other screens, opening the terms,
 * cash-receipt and auth screens, and hiding progress.
 */
package app.members.login

import com.weldetec.purpleorder.data.remote.response.Member
import ui.base.BaseNavigator

interface LoginView : BaseNavigator {
    fun navigateToFindPassword()
    fun showCashReceiptSetting()
    fun showTermsAgreement()
    fun navigateToMain()
    fun showAuthRequired(member: Member)
    fun hideProgress()
    fun navigateToSignUp()
    fun navigateToFindAccount()
}
