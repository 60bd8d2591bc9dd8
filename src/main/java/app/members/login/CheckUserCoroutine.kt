/*
 * Decides where a member goes after login by checking flags in a fixed order: terms agreement
 * first, then cash-receipt setting, then auth. The terms, cash-receipt and default branches pass
 * the member to onMemberLoaded before prompting or navigating. The auth branch shows a popup and
 * routes on its result. Progress is hidden once any branch has run.
 */
package app.members.login

import app.common.AppUtils
import com.weldetec.purpleorder.data.remote.response.Member
import com.weldetec.purpleorder.data.type.PopupType
import com.weldetec.purpleorder.ui.members.login.LoginViewModel
import com.weldetec.purpleorder.ui.members.login.LoginViewModel.Companion.onMemberLoaded

suspend fun checkUser(member: Member, viewModel: LoginViewModel) {
    // The branches are tried top to bottom, so a member without terms agreement is never checked
    // for the cash-receipt or auth flags.
    when {
        !AppUtils.run { member.isTermsAgreement.isYes() }-> {
            viewModel.onMemberLoaded(member)
            viewModel.navigator?.showDialogWithAction("약관동의가 필요합니다."){
                viewModel.navigator?.showTermsAgreement()
            }
        }
        !AppUtils.run { member.isCashReceiptSetting.isYes() } -> {
            viewModel.onMemberLoaded(member)
            viewModel.navigator?.showDialogWithAction("현금영수증 설정이 필요합니다."){
                viewModel.navigator?.showCashReceiptSetting()
            }
        }
        // Unlike the other three branches, this one does not call onMemberLoaded; confirming the
        // popup goes to main, and declining opens the auth screen for this member.
        AppUtils.run { member.isAuth.isYes() } -> {
            viewModel.navigator?.showPopupForResult(PopupType.LOGIN_AUTH) { confirmed ->
                if (confirmed) {
                    viewModel.navigator?.navigateToMain()
                } else {
                    viewModel.navigator?.showAuthRequired(member)
                }
            }
        }
        else -> {
            viewModel.onMemberLoaded(member)
            viewModel.navigator?.navigateToMain()
        }
    }
    viewModel.navigator?.hideProgress()
}
