/*
 * Declares the app-wide session store that screens share: in-memory LiveData for member, login
 * status, stores, cart count and main result, plus accessors that AppStateImpl backs with
 * UserPrefs. Several members are consume-once: popDeepLink and popInputText clear what they
 * return, and in AppStateImpl getVersion pops the stored payment type. The two default methods
 * only alias other members, so overriding the target changes the alias too.
 */
package app.session

import android.location.Location
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.weldetec.purpleorder.data.remote.request.Join
import com.weldetec.purpleorder.data.remote.request.RequestCart
import com.weldetec.purpleorder.data.remote.response.MainResult
import com.weldetec.purpleorder.data.remote.response.Member
import com.weldetec.purpleorder.data.remote.response.SendMessage
import com.weldetec.purpleorder.data.remote.response.Store
import java.io.Serializable

interface AppState {
    fun setJoinTerms(join:Join)
    fun getJoinTerms():Join?
    fun updateLocation(l:Location?)
    fun getLongitude(): String
    /**
     * In AppStateImpl both coordinates fall back to fixed constants when no location is held, so
     * callers always get a string.
     */
    fun getLatitude(): String
    fun getRegularStatusLiveData(): MutableLiveData<Boolean>
    /** The login state as the binding classes read it: the same LiveData as getRegularStatusLiveData. */
    fun isLoggedIn(): MutableLiveData<Boolean> = getRegularStatusLiveData()
    fun getMemberLiveData(): MutableLiveData<Member>
    fun getPhone(): String
    fun getEmail(): String
    fun saveRegion(uri:String?)
    fun getRegion(): String
    fun getSavedUser(): String
    fun getCachedAccessCode(): String
    fun getLastSavedKey(): String
    fun saveLastKey(password: String)
    fun getDeviceId(): String
    fun saveUserId(id:String?)
    fun getAccessCode(): String
    fun setSearchText(text:String?)
    fun getOrderStoreLiveData(): MutableLiveData<Store>
    fun setSelectedStore(store:Store)
    /**
     * Copies the search text into the input text, which popInputText later returns once and then
     * clears.
     */
    fun refreshInputText()
    fun popInputText(): String
    fun getMainResultLiveData(): MutableLiveData<MainResult>
    fun updateMainResult(result:MainResult)
    fun getPickupStoreLiveData(): MutableLiveData<Store>
    fun setAllowPush(allow:Boolean)
    fun isPushAllowed(): Boolean
    fun isTermsLocationAgreed(): Boolean
    fun isLocationValid(): Boolean // isTermsLocationAgreed and location
    fun isAutoLoginEnabled(): Boolean
    fun hasSavedSession(): Boolean
    fun getOrderMemo(): String?
    fun setMarketingConsent(consent:Boolean?)
    /**
     * In AppStateImpl this only stores the promotion close date; it leaves the member and access
     * code alone, which logout clears.
     */
    fun clearSession()
    /** The notice popup's "오늘 하루 보지 않기": clearSession stores today's close date. */
    fun hidePromotion() = clearSession()
    fun logout()
    fun isAppReady(): Boolean
    fun setStoreForPickup(store:Store)
    fun setStoreDetail(store: Store)
    fun setMember(customer: Member)
    fun getStoreDetailLiveData(): MutableLiveData<Store>
    /**
     * Returns the held list reference itself, so changes a caller makes are seen by later callers
     * until setCartItems replaces it.
     */
    fun getCartItems(): MutableList<RequestCart.ModifyCart>?
    fun getCartCountLiveData(): MutableLiveData<Int>
    fun setCartItems( cartItems: ArrayList<RequestCart.ModifyCart>?)
    fun getSavedState(): Serializable?
    fun getVersion(): String
    fun getStoreMapLiveData():MutableLiveData<Store>
    fun setStoreForOrder(store: Store)
    fun clearCache()
    fun setToken(token:String?)
    fun setCartCount(count:String)
    fun setNotifications(enabled: Boolean)
    fun setStoreForSearch(store: Store)
    fun setDeepLink(uri: Uri?)
    fun getStoreListLiveData(): MutableLiveData<Store>
    fun sendMessage(resultType: String, methodName: String?, sendMessage: SendMessage?, title: String?)
    fun popDeepLink(): Uri?
}
