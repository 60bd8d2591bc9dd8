/*
 * Maps each PurpleOrderApi operation onto a single ApiService call, tagging it with a request id
 * that createRequestId builds from a fixed five-digit code. Most methods then turn the Retrofit
 * Response into a Result with toResult. The three constructor collaborators split the work:
 * apiService issues the calls, UserPrefs supplies only the FCM token for login, and AppState
 * supplies coordinates, the access code and the selected store at the moment each call runs. The
 * class keeps no mutable state of its own, so its methods need no call order. Any ordering comes
 * only from what AppState holds.
 */
package app.network

import app.common.AppUtils
import app.common.Result
import app.network.NetworkServiceImpl.Companion.createRequestId
import app.network.NetworkServiceImpl.Companion.toResult
import app.prefs.UserPrefs
import app.session.AppState
import com.weldetec.purpleorder.data.remote.ApiService
import com.weldetec.purpleorder.data.remote.request.CouponSend
import com.weldetec.purpleorder.data.remote.request.GiftSend
import com.weldetec.purpleorder.data.remote.request.Join
import com.weldetec.purpleorder.data.remote.request.Login
import com.weldetec.purpleorder.data.remote.request.Password
import com.weldetec.purpleorder.data.remote.request.Prepaid
import com.weldetec.purpleorder.data.remote.request.RequestCart
import com.weldetec.purpleorder.data.remote.request.WholeCakeDate
import com.weldetec.purpleorder.data.remote.response.CartResult
import com.weldetec.purpleorder.data.remote.response.CategoryResult
import com.weldetec.purpleorder.data.remote.response.CommonResult
import com.weldetec.purpleorder.data.remote.response.Coupon
import com.weldetec.purpleorder.data.remote.response.CouponResult
import com.weldetec.purpleorder.data.remote.response.Gift
import com.weldetec.purpleorder.data.remote.response.GiftResult
import com.weldetec.purpleorder.data.remote.response.GoodsDetail
import com.weldetec.purpleorder.data.remote.response.MainOrderResult
import com.weldetec.purpleorder.data.remote.response.Member
import com.weldetec.purpleorder.data.remote.response.MemberGrade
import com.weldetec.purpleorder.data.remote.response.MemberGradeRecord
import com.weldetec.purpleorder.data.remote.response.OrderHistoryResult
import com.weldetec.purpleorder.data.remote.response.PetIconResult
import com.weldetec.purpleorder.data.remote.response.PetKindResult
import com.weldetec.purpleorder.data.remote.response.PetStampResult
import com.weldetec.purpleorder.data.remote.response.PrepaidAuto
import com.weldetec.purpleorder.data.remote.response.PrepaidMain
import com.weldetec.purpleorder.data.remote.response.PrepaidPurchaseResult
import com.weldetec.purpleorder.data.remote.response.SendMessage
import com.weldetec.purpleorder.data.remote.response.StampResult
import com.weldetec.purpleorder.data.remote.response.Store
import com.weldetec.purpleorder.data.remote.response.StoreResult
import retrofit2.Response

/**
 * Each method passes its own fixed code string to createRequestId before calling apiService, and
 * no two methods here share a code.
 * The gift, store, pet, category, goods and login calls of PurpleOrderApi; each raw response is
 * converted into a Result (createRequestId and toResult are NetworkServiceImpl's, imported).
 */
abstract class NetworkService(
    private val apiService: ApiService,
    private val localSource: UserPrefs,
    private val converter: AppState,
) : PurpleOrderApi {

    override suspend fun getMemberGrade(): Result<MemberGrade> {
        return apiService.getMemberGrade(createRequestId("01014")).toResult()
    }

    override suspend fun getCart(): Result<CartResult> {
        // The cart is read through apiService.getGoodsRecipe under code 04003, and the reply is
        // converted by toResult like most calls here.
        return apiService.getGoodsRecipe(createRequestId("04003")).toResult()
    }

    override suspend fun getOrderHistory(
        startDate: String,
        endDate: String,
        page: String
    ): Result<OrderHistoryResult> {
        // The three strings are forwarded unchanged in the order startDate, endDate, page. No
        // format or range check happens here, so the server receives exactly what the caller
        // passed.
        return apiService.getReceipt(createRequestId("03012"), startDate, endDate, page).toResult()
    }

    override suspend fun registerMember(params: Join): Result<CommonResult> {
        return apiService.postJoin(createRequestId("01003"), params).toResult()
    }

    override suspend fun getGoodsDetail(goodsId: String, storeCode: String): Result<GoodsDetail> {
        // The third argument is always null. getGoodsDetailByCode reaches a different endpoint,
        // getWholeCakeDetail, with a code and version.
        return apiService.getGoodsDetail(createRequestId("04002"), goodsId, null, storeCode)
            .toResult()
    }

    override suspend fun getMainOrder(): Result<MainOrderResult> {
        return apiService.getMainOrder(createRequestId("03001")).toResult()
    }

    override suspend fun getPrepaidMain(params: Prepaid): Result<PrepaidMain> {
        // Sends params through apiService.putPrepaidMain under 07003 and converts the reply into a
        // PrepaidMain result.
        return apiService.putPrepaidMain(createRequestId("07003"), params).toResult()
    }

    override suspend fun getWebPage(): Response<String> {
        // Returns the Retrofit Response untouched, so callers must check its status and read the
        // body themselves. getHomePage uses the same 00007 code but calls getTermsList.
        return apiService.getNotice(createRequestId("00007"))
    }

    override suspend fun getCategories(cateCode: String): Result<CategoryResult> {
        // Categories come from the two-argument apiService.getGift with cateCode under 08001, not
        // from a goods endpoint.
        return apiService.getGift(createRequestId("08001"), cateCode).toResult()
    }

    override suspend fun reserveWholeCakeDate(params: WholeCakeDate): Result<CommonResult> {
        return apiService.putReservation(createRequestId("03008"), params).toResult()
    }

    override suspend fun getCoupons(): Result<CouponResult> {
        return apiService.getCoupon(createRequestId("06001")).toResult()
    }

    override suspend fun payPrepaid(params: Prepaid): Result<CommonResult> {
        // Payment goes through apiService.deletePrepaid with the Prepaid params under 07005.
        return apiService.deletePrepaid(createRequestId("07005"), params).toResult()
    }

    override suspend fun getStamps(): Result<StampResult> {
        // Stamps come from getStampPopup under 02003, while getPetStampList reads pet stamps from
        // getPetPopup under 02004.
        return apiService.getStampPopup(createRequestId("02003")).toResult()
    }


    override suspend fun sendCoupon(sendCoupon: CouponSend): Result<SendMessage> {
        val plainRequestId = createRequestId("06005")
        return apiService.postCouponSend(plainRequestId, sendCoupon).toResult()
    }

    override suspend fun useCoupon(deleteCoupon: Coupon): Result<CommonResult> {
        val plainRequestId = createRequestId("06006")
        // The whole Coupon object is sent as the body of apiService.deleteCouponSend.
        return apiService.deleteCouponSend(plainRequestId, deleteCoupon).toResult()
    }

    override suspend fun getGoodsDetailByCode(code: String, ver: String): Result<GoodsDetail> {
        // This method uses the same 04002 code as getGoodsDetail, so both build their ids from one
        // code while hitting different endpoints.
        val plainRequestId = createRequestId("04002")
        return apiService.getWholeCakeDetail(plainRequestId, code, ver).toResult()
    }

    override suspend fun getMemberGradeRecord(): Result<MemberGradeRecord> {
        val plainRequestId = createRequestId("01015")
        return apiService.getMemberGradeRecord(plainRequestId).toResult()
    }

    override suspend fun sendGift(sendGift: GiftSend): Response<String> {
        val plainRequestId = createRequestId("08002")
        // Like the other Response<String> methods, this skips toResult, so the caller handles
        // status and body of the gift post.
        return apiService.postGiftGoods(plainRequestId, sendGift)
    }

    override suspend fun sendMessage(giftCode: String): Result<SendMessage> {
        val plainRequestId = createRequestId("08005")
        // Builds a one-field JSON string by interpolation. For example, giftCode "G1" becomes
        // {"giftCode": "G1"}, which is passed to putGift as a plain string.
        val requestBody = "{\"giftCode\": \"$giftCode\"}"
        return apiService.putGift(plainRequestId, requestBody).toResult()
    }

    override suspend fun getPrepaidPurchases(): Result<PrepaidPurchaseResult> {
        val plainRequestId = createRequestId("08003")
        // Prepaid purchases are read from apiService.getGiftPrepaid under the gift-series code
        // 08003.
        return apiService.getGiftPrepaid(plainRequestId).toResult()
    }

    override suspend fun getPetStamps(): Result<PetStampResult> {
        val plainRequestId = createRequestId("09001")
        // This method and getPetStampList both return PetStampResult, but from getPet under 09001
        // and getPetPopup under 02004 respectively.
        return apiService.getPet(plainRequestId).toResult()
    }

    override suspend fun getStoreDetail(storeCode: String): Result<Store> {
        val plainRequestId = createRequestId("05004")
        // Coordinates are read from converter at call time, so the request carries whatever
        // location it holds when this runs.
        val latitude = converter.getLatitude()
        val longitude = converter.getLongitude()
        return apiService.getStoreDetail(plainRequestId, storeCode, latitude, longitude).toResult()
    }

    override suspend fun removeFromCart(cartData: RequestCart): Result<CommonResult> {
        val plainRequestId = createRequestId("04007")
        // Removal is sent through apiService.putGoodsRecipeSort with the RequestCart under 04007.
        return apiService.putGoodsRecipeSort(plainRequestId, cartData).toResult()
    }

    override suspend fun changePassword(passwordData: Password): Result<CommonResult> {
        val plainRequestId = createRequestId("01007")
        return apiService.postPassword(plainRequestId, passwordData).toResult()
    }

    override suspend fun getNoticePush(): Response<String> {
        val plainRequestId = createRequestId("00006")
        // The raw Response is returned, as with getWebPage and getHomePage.
        return apiService.getNoticePush(plainRequestId)
    }

    override suspend fun cancelOrder(email: String): Result<CommonResult> {
        val plainRequestId = createRequestId("01010")
        // Builds a one-field JSON string by interpolation and sends it through
        // apiService.putMemberEmail. For example, email "x" becomes {"email": "x"}.
        val requestBody = "{\"email\": \"$email\"}"
        return apiService.putMemberEmail(plainRequestId, requestBody).toResult()
    }

    override suspend fun getGift(
        memberCargoCode: String,
        tagCode: String
    ): Result<GiftResult> {
        // Code 08008 belongs to this two-argument overload. getGift(code) uses 08009 and calls
        // getGiftCode instead.
        val requestId = createRequestId("08008")
        val response = apiService.getGift(
            requestId,
            memberCargoCode,
            tagCode
        )
        return response.toResult()
    }

    override suspend fun getNearbyStores(): Result<StoreResult> {
        val requestId = createRequestId("05003")
        // Coordinates are read from converter when the call runs. The last argument is
        // AppUtils.toYesNo(true), the same flag on every call.
        val response = apiService.getStoreSearchPet(
            requestId,
            converter.getLatitude(),
            converter.getLongitude(),
            AppUtils.toYesNo(true)
        )
        return response.toResult()
    }

    override suspend fun getPetIcons(): Result<PetIconResult> {
        val petIconRequestId = createRequestId("09005")
        val response = apiService.getPetIcon(petIconRequestId)
        return response.toResult()
    }

    override suspend fun getHomePage(): Response<String> {
        val getMainListRequestId = createRequestId("00007")
        // This method shares code 00007 with getWebPage but calls getTermsList, and it returns the
        // Response unconverted.
        return apiService.getTermsList(getMainListRequestId)
    }

    override suspend fun renewPrepaidAuto(requestBody: PrepaidAuto): Response<String> {
        val requestId = createRequestId("07015")
        // The PrepaidAuto body is posted to postPrepaidChargeAuto, and the raw Response goes back
        // to the caller.
        return apiService.postPrepaidChargeAuto(requestId, requestBody)
    }

    override suspend fun getGift(code: String): Result<Gift> {
        val requestId = createRequestId("08009")
        val response = apiService.getGiftCode(requestId, code)
        return response.toResult()
    }

    override suspend fun getCategoryByParent(parentCode: String): Result<CategoryResult> {
        val requestId = createRequestId("04001")
        // storeCode is taken from the current value of the store LiveData. While that LiveData
        // holds no value, null is passed as storeCode.
        val response = apiService.getGoods(
            requestId,
            parentCode,
            storeCode = converter.getStoreListLiveData().value?.storeCode
        )
        return response.toResult()
    }

    override suspend fun getPetStampList(): Result<PetStampResult> {
        val requestId = createRequestId("02004")
        val response = apiService.getPetPopup(requestId)
        return response.toResult()
    }

    override suspend fun updateCart(deleteCart: RequestCart): Result<CommonResult> {
        val requestId = createRequestId("04010")
        // The update is sent as the RequestCart to apiService.deleteGoodsCart under 04010.
        val response = apiService.deleteGoodsCart(requestId, deleteCart)
        return response.toResult()
    }

    override suspend fun getMember(basicCode: String?, uid: String?): Result<Member> {
        val loginRequestId = createRequestId("01001")
        // Both !! assertions throw NullPointerException when basicCode or uid is null, before any
        // request is made. The two fixed strings are positional fields of Login, followed by the
        // FCM token from localSource and converter.getAccessCode().
        val request = Login(
            basicCode!!,
            uid!!,
            "2.0.52",
            "210001",
            token = localSource.getFcmToken(),
            converter.getAccessCode()
        )
        val response = apiService.postLogin(loginRequestId, request)
        return response.toResult()
    }

    override suspend fun getCategoriesByFlag(tmpYn: Boolean): Result<CategoryResult> {
        val requestId = createRequestId("04011")
        // AppUtils.toYesNo decides the text sent for tmpYn, so true and false select the flag
        // value the server receives.
        val response = apiService.getGoodsCategory(requestId, AppUtils.toYesNo(tmpYn))
        return response.toResult()
    }

    override suspend fun resetData(): Result<CommonResult> {
        val requestId = createRequestId("01002")
        // Only apiService.postLogout is called under 01002. Neither localSource nor converter is
        // touched, so no local data is cleared here.
        val response = apiService.postLogout(requestId)
        return response.toResult()
    }

    override suspend fun getPetKinds(): Result<PetKindResult> {
        // This method uses 09006, one of the 0900x pet codes alongside getPetStamps (09001) and
        // getPetIcons (09005).
        val requestId = createRequestId("09006")
        val response = apiService.getPetKind(requestId)
        return response.toResult()
    }
}
