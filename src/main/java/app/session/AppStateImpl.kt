/*
 * Implements AppState by keeping screen-shared values in LiveData and fields and delegating
 * persistent ones to UserPrefs. Member data enters through setMember or updateMainResult, which
 * both save the member to prefs and recompute regularStatus from statusCode. logout clears the
 * in-memory member, location and access code and the stored user info. A location is held only
 * while the current member's isTermsLocation passes AppUtils.isYesCheck. Each accessor's prefs
 * entry is the one its body calls.
 */
package app.session

import android.location.Location
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.common.AppUtils
import app.prefs.UserPrefs
import logging.InternalLogger
import com.weldetec.purpleorder.data.remote.request.Join
import com.weldetec.purpleorder.data.remote.request.RequestCart
import com.weldetec.purpleorder.data.remote.response.MainResult
import com.weldetec.purpleorder.data.remote.response.Member
import com.weldetec.purpleorder.data.remote.response.SendMessage
import com.weldetec.purpleorder.data.remote.response.Store
import com.weldetec.purpleorder.data.type.MemberStatus
import java.io.Serializable

class AppStateImpl(private var appPreferencesHelper: UserPrefs): AppState {
    /**
     * Read once at construction from the stored member session; after that it changes only through
     * setMember with a non-blank code, or through logout.
     */
    private var memberAccessCode: String? = appPreferencesHelper.getMemberSession()
    private var joinTerms: Join? = null
    private var location: Location? = null
    private val member = MutableLiveData<Member>()
    /**
     * Member has no value yet here, so this compares the REGULAR code against null; setMember and
     * updateMainResult later compare against statusCode instead.
     */
    private val regularStatus = MutableLiveData (MemberStatus.REGULAR.code == member.getValue()?.status)
    private val selectedStore = MutableLiveData<Store>() // order
    private val storeDetail = MutableLiveData<Store>() // order
    private var cartItems : MutableList<RequestCart.ModifyCart>? = null
    private val mainResult = MutableLiveData<MainResult>()
    private val cartCount = MutableLiveData(0)
    private var token:String ? = null
    private var pendingDeepLink: Uri? = null
    private val storeList = MutableLiveData<Store>()
    private val pickupStore = MutableLiveData<Store>()
    private val orderStore = MutableLiveData<Store>()
    private val searchText = MutableLiveData<String>()
    private val inputText = MutableLiveData<String>()

    /**
     * Consume-once: clears the pending link, so a second call returns null until setDeepLink
     * stores another.
     */
    override fun popDeepLink(): Uri? {
        val tempLink = pendingDeepLink
        InternalLogger.logger.error("deep link >> $tempLink")
        pendingDeepLink = null
        return tempLink
    }

    override fun setToken(token: String?) {
        this.token = token
    }

    override fun isAutoLoginEnabled(): Boolean = appPreferencesHelper.isAutoLogin()

    /**
     * Returns the text set by setSearchText, or an empty string when none is set.
     */
    override fun getAccessCode(): String = searchText.value ?: ""

    override fun getMainResultLiveData(): MutableLiveData<MainResult> = mainResult

    override fun setSelectedStore(store: Store) {
        selectedStore.value = store
    }

    override fun setDeepLink(uri: Uri?) {
        pendingDeepLink = uri
    }

    /**
     * Exposes selectedStore, fed by setSelectedStore, whereas setStoreForOrder writes orderStore,
     * which getStoreMapLiveData returns.
     */
    override fun getOrderStoreLiveData(): MutableLiveData<Store> = selectedStore

    override fun setStoreForOrder(store: Store) {
        orderStore.value = store
    }

    override fun setStoreForPickup(store: Store) {
        pickupStore.value = store
    }

    override fun updateLocation(l: Location?) {
        val termLocation = AppUtils.isYesCheck(member.getValue()?.isTermsLocation)
        // Keeps the given location only when the current member's isTermsLocation passes
        // isYesCheck; otherwise clears it.
        location = if (termLocation) l else null
    }

    override fun popInputText(): String {
        // Returns the input text once and resets it to an empty string, so refreshInputText must
        // run again to repopulate it.
        val temp = inputText.value ?: ""
        inputText.value = ""
        return temp
    }

    override fun getRegularStatusLiveData(): MutableLiveData<Boolean> = regularStatus

    override fun getCartCountLiveData(): MutableLiveData<Int> = cartCount

    /**
     * Falls back to a fixed latitude when no location is held, for example after logout or a
     * failed terms check.
     */
    override fun getLatitude(): String  = location?.latitude?.toString() ?: "37.5147"

    override fun getMemberLiveData(): MutableLiveData<Member> = member

    override fun getPickupStoreLiveData(): MutableLiveData<Store> = pickupStore

    override fun isTermsLocationAgreed(): Boolean = AppUtils.isYesCheck(member.getValue()?.isTermsLocation)

    override fun getOrderMemo(): String? {
        // Returns the token from setToken when set, else the stored member id, else an empty
        // string.
        return token ?: getSavedUser()
    }

    override fun setMarketingConsent(consent: Boolean?) {
        appPreferencesHelper.setAutoLogin(consent)
    }

    override fun getCartItems(): MutableList<RequestCart.ModifyCart>? {
        return cartItems
    }

    override fun updateMainResult(result: MainResult) {
        mainResult.value = result
        val newMember = result.member
        // Only a result that carries a member updates member and regularStatus; a null member
        // leaves both untouched.
        if (newMember != null) {
            val current = member.value
            // Fields the new member lacks (accessCode, id, isAuth null) are kept from the current
            // member; for example, a refreshed member with a null accessCode keeps the old code.
            val merged = if (current != null) {
                newMember.copy(
                    accessCode = newMember.accessCode ?: current.accessCode,
                    id = newMember.id ?: current.id,
                    isAuth = newMember.isAuth ?: current.isAuth,
                )
            } else {
                newMember
            }
            member.value = merged
            // Prefs receive newMember as returned, while the LiveData gets merged.
            appPreferencesHelper.saveUserInfo(newMember)
            regularStatus.value = MemberStatus.REGULAR.code == newMember.statusCode
        }
    }

    override fun getCachedAccessCode(): String {
        return  memberAccessCode ?: ""
    }

    override fun hasSavedSession(): Boolean  = appPreferencesHelper.isAutoLogin()

    override fun getStoreListLiveData(): MutableLiveData<Store> = storeList

    override fun setCartItems(cartItems:ArrayList<RequestCart.ModifyCart>?) {
        this.cartItems = cartItems
    }

    override fun isAppReady(): Boolean = appPreferencesHelper.consumeAuthority()

    override fun refreshInputText() {
        inputText.value = searchText.value
    }

    override fun clearSession() {
        appPreferencesHelper.savePromotionCloseDate()
    }

    override fun isLocationValid(): Boolean {
        val termLocation = AppUtils.isYesCheck(member.getValue()?.isTermsLocation)
        // Also clears a held location when the terms check now fails, for example after a member
        // update revoked consent, so the coordinate getters fall back to their constants.
        if (!termLocation) {
            location = null
        }
        return termLocation && location != null
    }

    override fun saveUserId(id:String?){
        appPreferencesHelper.saveFcmId(id)
    }

    override fun setCartCount(count: String) {
        // Non-numeric input such as "" or "3a" becomes 0.
        cartCount.value = count.toIntOrNull() ?: 0
    }

    override fun isPushAllowed(): Boolean = appPreferencesHelper.isPromotionClosedToday()

    override fun getSavedState(): Serializable? {
        return appPreferencesHelper.getPaymentFinishMessage()
    }

    override fun clearCache() {
        appPreferencesHelper.clearPaymentResult()
    }

    override fun getLastSavedKey(): String  = appPreferencesHelper.getMemberPassword()

    override fun saveLastKey(password: String) = appPreferencesHelper.saveMemberPassword(password)

    override fun setAllowPush(allow: Boolean)  {
        appPreferencesHelper.setLocationAgree(allow)
    }

    /**
     * Returns the stored payment finish code, or an empty string when it is absent.
     */
    override fun getDeviceId(): String  = appPreferencesHelper.getPaymentFinishCode() ?: ""

    override fun sendMessage(resultType: String, methodName: String?, sendMessage: SendMessage?, title: String?) {
        appPreferencesHelper.savePaymentResult(resultType, methodName, sendMessage, title)
    }

    override fun getVersion():String  = appPreferencesHelper.popPaymentType() ?: ""

    override fun getRegion(): String  = appPreferencesHelper.getFcmToken()

    override fun logout() {
        memberAccessCode = null
        location = null
        // postValue applies later on the main thread, so reads and observers right after logout
        // can still see the old member and status.
        regularStatus.postValue(false)
        member.postValue(null)
        appPreferencesHelper.clearUserInfo()
    }

    override fun setStoreForSearch(store: Store) {
        storeList.value = store
    }

    override fun getSavedUser(): String  = appPreferencesHelper.getMemberId() ?: ""

    override fun saveRegion(uri: String?) {
        appPreferencesHelper.setAuroraUrl(uri)
    }

    override fun getPhone(): String = appPreferencesHelper.getPaymentFailMessage() ?: ""

    override fun getEmail(): String = appPreferencesHelper.getAuroraUrl()

    override fun setJoinTerms(join: Join) {
        joinTerms = join
        InternalLogger.logger.error("set terms >> $join")
        // Location agreement follows isTermsLocation; push agreement is set when any of the MMS,
        // email or push terms passes isYesCheck.
        appPreferencesHelper.setLocationAgree(AppUtils.isYesCheck(join.isTermsLocation))
        appPreferencesHelper.setPushAgreed(AppUtils.isYesCheck(join.isTermsMMS) || AppUtils.isYesCheck(join.isTermsEmail) || AppUtils.isYesCheck(join.isTermsPush))
    }

    override fun setMember(customer: Member) {
        this.member.value = customer
        appPreferencesHelper.saveUserInfo(customer)
        regularStatus.value = MemberStatus.REGULAR.code == customer.statusCode
        // A blank or null access code leaves the cached code from construction or from an earlier
        // member in place.
        if (!customer.accessCode.isNullOrBlank()) {
            this.memberAccessCode = customer.accessCode
        }
    }

    override fun getStoreDetailLiveData(): MutableLiveData<Store>  = storeDetail

    override fun getStoreMapLiveData(): MutableLiveData<Store> = orderStore

    override fun getJoinTerms(): Join? {
        InternalLogger.logger.error("get terms >> $joinTerms")
        return joinTerms
    }

    /**
     * Same fallback as getLatitude, using a fixed longitude constant.
     */
    override fun getLongitude(): String  = location?.longitude?.toString() ?: "127.0592"

    override fun setSearchText(text: String?) {
        searchText.value = text
    }

    override fun setNotifications(enabled: Boolean) {
        appPreferencesHelper.setPushAgreed(enabled)
    }

    override fun setStoreDetail(store: Store) {
        storeDetail.value = store
    }
}
