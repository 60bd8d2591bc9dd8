/*
 * Runs launcher startup in order: checks the app version, restores a saved login if one exists,
 * then loads the main data. The block handed to handleVersionCheck either opens the permission
 * screen or starts a loop that opens the main screen. Session restore decodes the stored key from
 * Base64, decrypts it with sessionCipher, hashes the result with sha256Hex and asks the server for
 * that member.
 */
package launcher

import android.util.Base64
import androidx.lifecycle.viewModelScope
import app.common.AppUtils
import app.common.AppUtils.handleVersionCheck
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
        val checkVersionResult = viewModel.network.getVersion()
        // orEmpty turns a missing member id into an empty string, so message is never null.
        val lastLoginUserId = viewModel.storage.getMemberId().orEmpty()

        checkVersionResult.handleVersionCheck(
            baseNavigator = viewModel.navigator,
            isForce = false,
            message = lastLoginUserId
        ) {
            if (!viewModel.user.isAppReady()) {
                InternalLogger.logger.log("user.authority >> ${viewModel.user.isAppReady()}")
                viewModel.navigator?.showPermissionScreen()
            } else {
                // The loop checks resultReceived every 1.5 s and clears it before navigating, so
                // each time the flag is set the main screen opens once; it never exits by itself
                // and stops only when viewModelScope is cancelled.
                viewModel.viewModelScope.launch {
                    while (true) {
                        if (viewModel.resultReceived) {
                            viewModel.resultReceived = false
                            viewModel.navigator?.showMainScreen()
                        }
                        delay(1500L)
                    }
                }
            }
        }

        // 2. 세션 복구 로직
        if (viewModel.user.hasSavedSession() && !viewModel.user.getLastSavedKey().isBlank()) {
            val userId = viewModel.user.getSavedUser()
            val prevLoginKey = viewModel.user.getLastSavedKey()
            val sessionData = Base64.decode(prevLoginKey, Base64.DEFAULT)
            val cipher = sessionCipher(Cipher.DECRYPT_MODE)

            // doFinal throws if the stored data does not decrypt or unpad, and nothing here
            // catches it, so invoke ends early and loadMainData is not reached.
            val decrypted = cipher.doFinal(sessionData)
            val pw = String(decrypted, StandardCharsets.UTF_8)
            // The server receives the SHA-256 hex of the decrypted text, never the text itself.
            val encryptPassword = AppUtils.sha256Hex(pw)

            val result = viewModel.network.getMember(userId, encryptPassword)
            // A null result gives null, but a non-null value of another type throws
            // ClassCastException.
            val member = AppUtils.extractData(result) as Member?
            if (member?.statusCode == MemberStatus.REGULAR.code) {
                viewModel.user.setMember(member)
            }
        }
        // 3. 메인 데이터 로딩
        viewModel.loadMainData()
    }

    companion object {
        /**
         * The saved password's cipher: AES/CBC with the app's key and a zero IV, in [mode] (the login
         * encrypts what this job decrypts).
         */
        fun sessionCipher(mode: Int): Cipher {
            val iv = IvParameterSpec(byteArrayOf(0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0))
            val secretKey = SecretKeySpec("PLACEHOLDER_SECRET_KEY_32_BYTES_".toByteArray(Charset.forName("UTF-8")), "AES")
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            // A fresh Cipher is built and initialised on every call, so each caller gets its own
            // instance.
            cipher.init(mode, secretKey, iv)
            return cipher
        }
    }
}
