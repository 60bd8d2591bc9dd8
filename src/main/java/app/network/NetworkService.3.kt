package app.network

import app.common.AppUtils
import app.common.Result
import app.prefs.UserPrefs
import app.session.AppState
import com.weldetec.purpleorder.data.remote.ApiService
import com.weldetec.purpleorder.data.remote.request.Login
import com.weldetec.purpleorder.data.remote.request.RequestCart
import com.weldetec.purpleorder.data.remote.response.CategoryResult
import com.weldetec.purpleorder.data.remote.response.CommonResult
import com.weldetec.purpleorder.data.remote.response.Gift
import com.weldetec.purpleorder.data.remote.response.GiftResult
import com.weldetec.purpleorder.data.remote.response.Member
import com.weldetec.purpleorder.data.remote.response.PetIconResult
import com.weldetec.purpleorder.data.remote.response.PetKindResult
import com.weldetec.purpleorder.data.remote.response.PetStampResult
import com.weldetec.purpleorder.data.remote.response.PrepaidAuto
import com.weldetec.purpleorder.data.remote.response.StoreResult
import retrofit2.Response

// Remote calls that fetch gifts, stores, pets, categories, goods and login data;
// each raw response is converted into a Result.
// Members used here but declared elsewhere in this class:
//   fun createRequestId(code: String): String
//   fun <T> Response<T>.toResult(): Result<T>
class NetworkService(
    private val apiService: ApiService,
    private val localSource: UserPrefs,
    private val converter: AppState
) : PurpleOrderApi {
    suspend fun getGift(
        memberCargoCode: String,
        tagCode: String
    ): Result<GiftResult> {
        // A fresh request id is built on every call from this endpoint's fixed code, so retries
        // never reuse an id.
        val requestId = createRequestId("08008")
        val response = apiService.getGift(
            requestId,
            memberCargoCode,
            tagCode
        )
        return response.toResult()
    }

    override suspend fun getStoreSearchPet(): Result<StoreResult> {
        val requestId = createRequestId("05003")
        val response = apiService.getStoreSearchPet(
            requestId,
            converter.getLatitude(),
            converter.getLongitude(),
            AppUtils.toYesNo(true)
        )
        return response.toResult()
    }

    override suspend fun getPetIcon(): Result<PetIconResult> {
        val petIconRequestId = createRequestId("09005")
        val response = apiService.getPetIcon(petIconRequestId)
        return response.toResult()
    }

    /**
     * Returns the raw Response without toResult(), so callers must check success and the body
     * themselves.
     */
    override suspend fun getHomePage(): Response<String> {
        val getMainListRequestId = createRequestId("00007")
        return apiService.getTermsList(getMainListRequestId)
    }

    /**
     * Like getHomePage, the raw Response is returned unconverted.
     */
    override suspend fun renewPrepaidAuto(requestBody: PrepaidAuto): Response<String> {
        val requestId = createRequestId("07015")
        return apiService.postPrepaidChargeAuto(requestId, requestBody)
    }

    override suspend fun getGiftCode(code: String): Result<Gift> {
        val requestId = createRequestId("08009")
        val response = apiService.getGiftCode(requestId, code)
        return response.toResult()
    }

    override suspend fun getGoods(parentCode: String): Result<CategoryResult> {
        val requestId = createRequestId("04001")
        val response = apiService.getGoods(
            requestId,
            parentCode,
            storeCode = converter.getStoreListLiveData().value?.storeCode
        )
        return response.toResult()
    }

    override suspend fun getMainPetPopup(): Result<PetStampResult> {
        val requestId = createRequestId("02004")
        val response = apiService.getPetPopup(requestId)
        return response.toResult()
    }

    override suspend fun deleteGoodsCart(deleteCart: RequestCart): Result<CommonResult> {
        val requestId = createRequestId("04010")
        val response = apiService.deleteGoodsCart(requestId, deleteCart)
        return response.toResult()
    }

    /**
     * Both arguments are declared nullable, but the !! below throws NullPointerException on a null
     * before any request is built or sent.
     */
    override suspend fun postLogin(basicCode: String?, uid: String?): Result<Member> {
        val loginRequestId = createRequestId("01001")
        val request = Login(
            basicCode!!,
            uid!!,
            "2.0.52",
            "210001",
            fcmToken = localSource.getFcmToken(),
            converter.getAccessCode()
        )
        val response = apiService.postLogin(loginRequestId, request)
        return response.toResult()
    }

    override suspend fun getCategory(tmpYn: Boolean): Result<CategoryResult> {
        val requestId = createRequestId("04011")
        // The Boolean is sent as the yes/no form AppUtils.toYesNo produces.
        val response = apiService.getGoodsCategory(requestId, AppUtils.toYesNo(tmpYn))
        return response.toResult()
    }

    override suspend fun postLogout(): Result<CommonResult> {
        val requestId = createRequestId("01002")
        val response = apiService.postLogout(requestId)
        return response.toResult()
    }

    override suspend fun getPetKind(): Result<PetKindResult> {
        val requestId = createRequestId("09006")
        val response = apiService.getPetKind(requestId)
        return response.toResult()
    }
}
