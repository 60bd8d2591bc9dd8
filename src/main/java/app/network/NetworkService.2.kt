package app.network

import app.common.Result
import app.prefs.UserPrefs
import app.session.AppState
import com.weldetec.purpleorder.data.remote.ApiService
import com.weldetec.purpleorder.data.remote.request.CouponSend
import com.weldetec.purpleorder.data.remote.request.GiftSend
import com.weldetec.purpleorder.data.remote.request.Password
import com.weldetec.purpleorder.data.remote.request.RequestCart
import com.weldetec.purpleorder.data.remote.response.CommonResult
import com.weldetec.purpleorder.data.remote.response.Coupon
import com.weldetec.purpleorder.data.remote.response.GoodsDetail
import com.weldetec.purpleorder.data.remote.response.MemberGradeRecord
import com.weldetec.purpleorder.data.remote.response.PetStampResult
import com.weldetec.purpleorder.data.remote.response.PrepaidPurchaseResult
import com.weldetec.purpleorder.data.remote.response.SendMessage
import com.weldetec.purpleorder.data.remote.response.Store
import retrofit2.Response

/**
 * Implements PurpleOrderApi by forwarding each call to apiService, passing the id from
 * createRequestId with that call's own five-digit code as the first argument.
 */
class NetworkService(
    private val apiService: ApiService,
    private val localSourceImpl: UserPrefs,
    private val appStateSource: AppState
) : PurpleOrderApi {

    override suspend fun postCouponSend(sendCoupon: CouponSend): Result<SendMessage> {
        val plainRequestId = createRequestId("06005")
        return apiService.postCouponSend(plainRequestId, sendCoupon).toResult()
    }

    override suspend fun deleteCouponSend(deleteCoupon: Coupon): Result<CommonResult> {
        val plainRequestId = createRequestId("06006")
        return apiService.deleteCouponSend(plainRequestId, deleteCoupon).toResult()
    }

    override suspend fun getSimpleGoodsDetail(code: String, ver: String): Result<GoodsDetail> {
        val plainRequestId = createRequestId("04002")
        return apiService.getWholeCakeDetail(plainRequestId, code, ver).toResult()
    }

    override suspend fun getMemberGradeRecord(): Result<MemberGradeRecord> {
        val plainRequestId = createRequestId("01015")
        return apiService.getMemberGradeRecord(plainRequestId).toResult()
    }

    /**
     * Returns the raw Response rather than a Result, so callers must check the status and body
     * themselves.
     */
    override suspend fun sendGift(sendGift: GiftSend): Response<String> {
        val plainRequestId = createRequestId("08002")
        return apiService.postGiftGoods(plainRequestId, sendGift)
    }

    override suspend fun putGift(giftCode: String): Result<SendMessage> {
        val plainRequestId = createRequestId("08005")
        // The body is a one-field JSON object built by hand; giftCode "A1" gives {"giftCode":
        // "A1"}.
        val requestBody = "{\"giftCode\": \"$giftCode\"}"
        return apiService.putGift(plainRequestId, requestBody).toResult()
    }

    override suspend fun getGiftPrepaid(): Result<PrepaidPurchaseResult> {
        val plainRequestId = createRequestId("08003")
        return apiService.getGiftPrepaid(plainRequestId).toResult()
    }

    override suspend fun getPet(): Result<PetStampResult> {
        val plainRequestId = createRequestId("09001")
        return apiService.getPet(plainRequestId).toResult()
    }

    override suspend fun getStoreDetail(storeCode: String): Result<Store> {
        val plainRequestId = createRequestId("05004")
        // Coordinates are read from appStateSource at call time, so the request carries whatever
        // location it holds when this runs.
        val latitude = appStateSource.latitude
        val longitude = appStateSource.longitude
        return apiService.getStoreDetail(plainRequestId, storeCode, latitude, longitude).toResult()
    }

    override suspend fun putGoodsRecipeSort(cartData: RequestCart): Result<CommonResult> {
        val plainRequestId = createRequestId("04007")
        return apiService.putGoodsRecipeSort(plainRequestId, cartData).toResult()
    }

    override suspend fun postPassword(passwordData: Password): Result<CommonResult> {
        val plainRequestId = createRequestId("01007")
        return apiService.postPassword(plainRequestId, passwordData).toResult()
    }

    /**
     * Like sendGift, this skips toResult and hands back the raw Response.
     */
    override suspend fun getNoticePush(): Response<String> {
        val plainRequestId = createRequestId("00006")
        return apiService.getNoticePush(plainRequestId)
    }

    override suspend fun putMemberEmail(email: String): Result<CommonResult> {
        val plainRequestId = createRequestId("01010")
        val requestBody = "{\"email\": \"$email\"}"
        return apiService.putMemberEmail(plainRequestId, requestBody).toResult()
    }

}
