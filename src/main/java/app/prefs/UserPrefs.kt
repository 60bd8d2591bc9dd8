/*
 * Declares the user-preference store that SharedUserPrefs backs with SharedPreferences. Besides
 * plain getters and setters it has read-and-clear calls (popMemberPassword, popPaymentType,
 * consumeAuthority) whose second call can return something other than the first.
 */
package app.prefs

import com.weldetec.purpleorder.data.remote.response.Member
import com.weldetec.purpleorder.data.remote.response.SendMessage

interface UserPrefs  {

    fun isPushAgreed(): Boolean
    fun setPushAgreed(agreed: Boolean)
    /**
     * Declared nullable, though SharedUserPrefs returns an empty string instead of null.
     */
    fun getPurpleCardNumber(): String?
    fun getMemberId(): String?
    fun getMemberSession(): String
    fun getFcmToken(): String
    fun saveUserInfo(user: Member)
    fun clearUserInfo()
    fun saveFcmId(fcmId: String?)
    fun popMemberPassword(): String
    fun getMemberPassword(): String
    fun saveMemberPassword(password: String)
    fun isAutoLogin(): Boolean
    fun setAutoLogin(autoLogin: Boolean?)
    fun consumeAuthority(): Boolean
    fun setLocationAgree(agree: Boolean)

    fun isPromotionClosedToday(): Boolean
    fun setAuroraUrl(url: String?)
    fun getAuroraUrl(): String
    fun savePaymentResult(
        resultType: String,
        code: String?,
        message: SendMessage?,
        failMessage: String?
    )

    fun getPaymentFinishCode(): String?
    fun getPaymentFinishMessage(): SendMessage?
    fun getPaymentFailMessage(): String?
    fun savePromotionCloseDate()
    fun clearPaymentResult()
    fun popPaymentType(): String?


}
