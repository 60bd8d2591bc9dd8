/*
 * Keeps the signed-in member's data, consent flags, push token, a URL, the promotion close time
 * and the last payment outcome in one private SharedPreferences file behind UserPrefs. Every write
 * goes through edit() and apply(), so later reads see the value at once while the disk write
 * happens in the background. Some reads also consume: popMemberPassword blanks the password,
 * popPaymentType removes the type and consumeAuthority flips its flag to true.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import com.weldetec.purpleorder.data.remote.response.Member
import com.weldetec.purpleorder.data.remote.response.SendMessage
import com.google.gson.Gson
import app.common.AppUtils
import logging.InternalLogger
import java.text.SimpleDateFormat
import java.util.Date
import javax.crypto.Cipher
import launcher.CheckVersionJob

class SharedUserPrefs(context: Context) : UserPrefs {

    /**
     * Every instance opens the same named file, so all instances share these values.
     */
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences(
        "user.preference.name", Context.MODE_PRIVATE
    )
    @JvmField
    val gson: Gson = Gson()

    override fun isPushAgreed(): Boolean {
        return prefs.getBoolean("user.system.puhs.agree", false)
    }

    override fun setPushAgreed(agreed: Boolean) {
        prefs.edit().run {
            putBoolean("user.system.puhs.agree", agreed)
            apply()
        }
    }

    override fun getPurpleCardNumber(): String {
        return prefs.getString("user.purple_card_number", "") ?: ""
    }

    override fun getMemberId(): String {
        return prefs.getString("user.member.id", "") ?: ""
    }

    override fun getMemberSession(): String {
        return prefs.getString("user.member.session", "") ?: ""
    }

    override fun getFcmToken(): String {
        InternalLogger.logger.debug("get Token")
        return prefs.getString("user.fcm.id", "") ?: ""
    }

    override fun saveUserInfo(user: Member) {

        prefs.edit().run {
            // Only non-blank fields overwrite, so a Member with a null or blank id keeps the id
            // stored before.
            if (!user.id.isNullOrBlank()) {
                putString("user.member.id", user.id)
            }

            if (AppUtils.hasText(user.purpleCardNumber)) {
                putString(
                    "user.purple_card_number",
                    user.purpleCardNumber
                )
            }

            // The session is saved only if auto-login is already on, so setAutoLogin(true) has to
            // run before this call for the access code to persist.
            if (isAutoLogin() && !user.accessCode.isNullOrBlank()) {
                putString("user.member.session", user.accessCode)
            }
            apply()
        }
    }

    override fun clearUserInfo() {
        InternalLogger.logger.warn("clearUserInfo")
        prefs.edit().run {
            // Keys are set to empty or false rather than removed; the FCM id, URL, authority flag,
            // promotion date and payment keys are left as they are.
            putString("user.member.id", "")
            putString("user.member.pw", "")
            putString("user.member.session", "")
            putString("user.purple_card_number", "")
            putBoolean("user.auto.login", false)
            putBoolean("user.system.puhs.agree", false)
            putBoolean("user.location.information.agree", false)
            apply()
        }
    }

    override fun saveFcmId(fcmId: String?) {
        prefs.edit().run {
            putString("user.fcm.id", fcmId)
            apply()
        }
    }

    override fun popMemberPassword(): String {
        // The value is read before it is blanked, so only the first call after a save returns it;
        // later calls return an empty string.
        val pw = prefs.getString("user.member.pw", "") ?: ""
        prefs.edit().run {
            putString("user.member.pw", "")
            apply()
        }
        return pw
    }

    /** The stored password, left in place (the launcher reads it more than once). */
    override fun getMemberPassword(): String {
        return prefs.getString("user.member.pw", "") ?: ""
    }

    /**
     * Stores the password as the launcher's re-login reads it back (CheckVersionJob): its cipher,
     * then Base64.
     */
    override fun saveMemberPassword(password: String) {
        // A cipher is fetched in encrypt mode on every call, and the whole UTF-8 byte array goes
        // through a single doFinal.
        val cipher = CheckVersionJob.sessionCipher(Cipher.ENCRYPT_MODE)
        prefs.edit().run {
            putString("user.member.pw", Base64.encodeToString(cipher.doFinal(password.toByteArray(Charsets.UTF_8)), Base64.DEFAULT))
            apply()
        }
    }

    override fun isAutoLogin(): Boolean {
        return prefs.getBoolean("user.auto.login", false)
    }

    override fun setAutoLogin(autoLogin: Boolean?) {
        prefs.edit().run {
            // A null argument throws from !! before anything is written.
            putBoolean("user.auto.login", autoLogin!!)
            apply()
        }
    }

    override fun consumeAuthority(): Boolean {
        // Returns the flag's previous value and then sets it to true: the first call on a fresh
        // file gives false, every later call gives true, and clearUserInfo does not reset this
        // key.
        val bool = prefs.getBoolean(
            "user.service.access.authority_new",
            false
        )
        prefs.edit().run {
            putBoolean("user.service.access.authority_new", true)
            apply()
        }
        return bool
    }

    override fun setLocationAgree(agree: Boolean) {
        prefs.edit().run {
            putBoolean("user.location.information.agree", agree)
            apply()
        }
    }

    override fun isPromotionClosedToday(): Boolean {
        // The close time is kept as epoch milliseconds in a string; a missing key defaults to "0",
        // the epoch, which makes the method return true.
        val promotionPopupCloseDateStr = prefs.getString("promotion_popup_close_date", "0")
        val simpleDateFormat = SimpleDateFormat("yyyyMMdd")
        val todayStr = simpleDateFormat.format(Date(System.currentTimeMillis()))
        // Formatting and reparsing with yyyyMMdd truncates to local midnight: a close saved
        // earlier today gives a difference of 0 and false, one saved the day before gives
        // 86,400,000 and true.
        val todayTime = simpleDateFormat.parse(todayStr)?.time ?: 0L

        val closeDateStr = simpleDateFormat.format(
            Date(promotionPopupCloseDateStr?.toLong() ?: 0)
        )
        val closeDateTime = simpleDateFormat.parse(closeDateStr)?.time ?: 0L

        return todayTime - closeDateTime > 0
    }

    override fun setAuroraUrl(url: String?) {
        prefs.edit().run {
            putString("user.aurora.url", url)
            apply()
        }
    }

    override fun getAuroraUrl(): String {
        return prefs.getString("user.aurora.url", "") ?: ""
    }

    override fun savePaymentResult(
        resultType: String, code: String?, message: SendMessage?,
        failMessage: String?
    ) {
        // A null message stays null, and putString with null removes the data key, so
        // getPaymentFinishMessage then returns null.
        val finishMessage = message?.let { gson.toJson(it) }
        prefs.edit().run {
            putString("payment.type", resultType)
            putString("payment.finish.code", code)
            putString("payment.finish.data", finishMessage)
            putString("payment.fail.message", failMessage)
            apply()
        }
        InternalLogger.logger.info("save all")
    }

    override fun getPaymentFinishCode(): String? {
        return prefs.getString("payment.finish.code", null)
    }

    override fun getPaymentFinishMessage(): SendMessage? {
        val dataStr = prefs.getString("payment.finish.data", null)
        if (dataStr != null) {
            return gson.fromJson(
                dataStr,
                SendMessage::class.java
            ) as SendMessage?
        }
        return null
    }

    override fun getPaymentFailMessage(): String? {
        return prefs.getString("payment.fail.message", null)
    }

    override fun clearPaymentResult() {
        prefs.edit().run {
            // Removes all four payment keys, so every payment getter afterwards returns null.
            remove("payment.type").apply()
            remove("payment.finish.code").apply()
            remove("payment.finish.data").apply()
            remove("payment.fail.message").apply()
            apply()
        }
        InternalLogger.logger.info("clear all")
    }

    override fun savePromotionCloseDate() {
        prefs.edit().run {
            putString("promotion_popup_close_date", System.currentTimeMillis().toString())
            apply()
        }
    }

    override fun popPaymentType(): String? {
        // The type is read and then removed, so a second call returns null until savePaymentResult
        // runs again.
        val resultType = prefs.getString("payment.type", null)
        prefs.edit().run {
            remove("payment.type").apply()
        }
        return resultType

    }

}
