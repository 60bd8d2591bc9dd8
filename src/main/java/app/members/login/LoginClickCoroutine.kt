/*
 * Handles a login button press by fetching the member with the entered ID and a SHA-256 hex of the
 * password. A null result from handleResultWithToast ends the job. A regular member goes on to
 * checkUser on the main thread. Other known statuses only show a toast.
 */
package app.members.login

import app.common.AppUtils
import com.weldetec.purpleorder.data.type.MemberStatus
import com.weldetec.purpleorder.ui.members.login.LoginViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The login button's job (launched by the login binding in the view model's scope).
 */
class LoginClickCoroutine(private val viewModel: LoginViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    AppUtils.run {
        viewModel.repository.getMember(
            viewModel.idInput.value,
            viewModel.passwordInput.value?.sha256Hex()
        ).handleResultWithToast(viewModel)
    }?.let {
        // Statuses are compared by their numeric code, not by enum identity.
        if (it.statusCode == MemberStatus.REGULAR.code) {
            // With auto-login on, the password is kept for the launcher's re-login.
            if (viewModel.userRepository.hasSavedSession()) viewModel.userRepository.saveLastKey(viewModel.passwordInput.value.orEmpty())
            // checkUser drives navigator dialogs and screens, so it runs on the main dispatcher.
            withContext(Dispatchers.Main) {
                checkUser(it, viewModel)
            }
        } else {
            // A code matching none of these branches ends the job with no message.
            when (it.statusCode) {
                MemberStatus.WITHDRAWAL.code -> {
                    viewModel.navigator?.showToast("탈퇴된 회원입니다.")
                }
                MemberStatus.TEMP_REGULAR.code -> {
                    viewModel.navigator?.showToast("임시가입 회원입니다 회원가입을 진행해주세요.")
                }
                MemberStatus.TEMP_WITHDRAWAL.code -> {
                    viewModel.navigator?.showToast("탈퇴된 회원입니다.")
                }
                MemberStatus.REST.code -> {
                    viewModel.navigator?.showToast("휴면계정 입니다. 관리자에게 문의 주세요.")
                }
                MemberStatus.UNKNOWN.code -> {
                    viewModel.navigator?.showToast("회원 정보가 없습니다.")
                }
            }
        }
    }
    }
}
