package launcher

import android.util.Base64
import androidx.lifecycle.viewModelScope
import app.common.AppUtils
import com.weldetec.purpleorder.data.remote.response.Member
import com.weldetec.purpleorder.data.type.MemberStatus
import com.weldetec.purpleorder.ui.activity.launcher.LauncherViewModel
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.InternalLogger

/**
 * 앱 버전을 확인하고, 저장된 세션이 있으면 회원 정보를 복구한 뒤 메인 데이터를 로딩한다
 */
class CheckVersionJob(private val viewModel: LauncherViewModel) {

    suspend operator fun invoke() {
        // 1. 버전 체크
        val checkVersionResult = viewModel.networkClient.getVersion()
        val lastLoginUserId = viewModel.localStorage.getSavedUserId()

        AppUtils.handleVersionCheck(
            response = checkVersionResult,
            view = viewModel.getView(),
            includeIsLoginInRetry = false,
            savedUserId = lastLoginUserId
        ) {
            if (!viewModel.userSession.isAppReady()) {
                InternalLogger.logger.log("user.authority >> ${viewModel.userSession.isAppReady()}")
                viewModel.getView()?.showLoginScreen()
            } else {
                viewModel.viewModelScope.launch {
                    while (true) {
                        if (viewModel.resultReceived) {
                            viewModel.resultReceived = false
                            viewModel.getView()?.showPermissionDialog()
                        }
                        delay(1500L)
                    }
                }
            }
        }

        // 2. 세션 복구 로직
        if (viewModel.userSession.hasSavedSession() && !viewModel.userSession.getLastSavedKey().isBlank()) {
            val userId = viewModel.userSession.getSavedUser()
            val prevLoginKey = viewModel.userSession.getLastSavedKey()
            val sessionData = Base64.decode(prevLoginKey, Base64.DEFAULT)
            val iv = IvParameterSpec(byteArrayOf(0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0))
            val secretKey = SecretKeySpec("PLACEHOLDER_SECRET_KEY_32_BYTES_".toByteArray(Charset.forName("UTF-8")), "AES")
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, secretKey, iv)

            val decrypted = cipher.doFinal(sessionData)
            val pw = String(decrypted, StandardCharsets.UTF_8)
            val encryptPassword = AppUtils.sha256Hex(pw)

            val result = viewModel.networkClient.getMember(userId, encryptPassword)
            val member = AppUtils.extractData(result) as Member?
            if (member?.statusCode == MemberStatus.REGULAR.code) {
                viewModel.userSession.setMember(member)
            }
        }
        // 3. 메인 데이터 로딩
        viewModel.loadMain()
    }
}
