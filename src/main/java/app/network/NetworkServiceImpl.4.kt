package app.network

import app.common.Result
import app.prefs.UserPrefs
import app.session.AppState
import com.weldetec.purpleorder.data.remote.ApiService
import com.weldetec.purpleorder.data.remote.request.OrderPayment
import com.weldetec.purpleorder.data.remote.response.CategoryResult
import com.weldetec.purpleorder.data.remote.response.CommonResult
import com.weldetec.purpleorder.data.remote.response.ContactListResult
import com.weldetec.purpleorder.data.remote.response.Coupon
import com.weldetec.purpleorder.data.remote.response.OrderHistoryResult
import com.weldetec.purpleorder.data.remote.response.PetBank
import com.weldetec.purpleorder.data.remote.response.PetCashBackList
import com.weldetec.purpleorder.data.remote.response.PetStampResult
import com.weldetec.purpleorder.data.remote.response.PrepaidAuto
import com.weldetec.purpleorder.data.remote.response.Store
import com.weldetec.purpleorder.data.remote.response.Version
import retrofit2.Response

/**
 * Each method tags its call with createRequestId and a fixed five-digit code, and the codes shown
 * are all distinct per endpoint. All methods except payOrderWeb convert the Retrofit response with
 * toResult, so callers get a Result. The KDoc on each method is kept in Korean to match the
 * endpoint naming.
 */
internal class NetworkServiceImpl(
    private val apiService: ApiService,
    private val localSource: UserPrefs,
    private val converter: AppState
) : PurpleOrderApi {

    /**
     * 버전 체크 및 플랫폼별 버전
     */
    override suspend fun getVersion(): Result<Version> =
        apiService.getAppVersion(createRequestId("00001"), "210001").toResult()

    /**
     * 자동결제 설정
     */
    override suspend fun updatePrepaidAuto(auto: PrepaidAuto): Result<CommonResult> =
        apiService.putPrepaidChargeAuto(createRequestId("07009"), auto).toResult()

    /**
     * 자동결제 해제
     */
    override suspend fun deleteContact(productId: String): Result<CommonResult> =
        apiService.deletePrepaidChargeAutoCancel(
            createRequestId("07017"), "{\"recordCode\": \"$productId\"}"
        ).toResult()

    /**
     * 주문내역 조회
     */
    override suspend fun getOrder(startDate: String, endDate: String): Result<OrderHistoryResult> =
        apiService.getOrder(createRequestId("03004"), startDate, endDate).toResult()

    /**
     * 펫뱅크
     */
    override suspend fun getPetBank(): Result<PetBank> =
        apiService.getPetBank(createRequestId("09008")).toResult()

    /**
     * Unlike the other methods, this returns the raw Retrofit Response instead of calling
     * toResult. Callers must check isSuccessful and read the String body themselves. An HTTP error
     * status arrives as a normal Response rather than a failed Result.
     */
    override suspend fun payOrderWeb(payment: OrderPayment): Response<String> =
        apiService.postOrder(createRequestId("03003"), payment)

    /**
     * 즐겨찾기 매장 삭제
     */
    override suspend fun saveStore(store: Store): Result<CommonResult> =
        apiService.deleteStoreFavorite(createRequestId("05007"), store).toResult()

    /**
     * 펫캐시백 조회
     */
    override suspend fun getPetCashBacks(): Result<PetCashBackList> =
        apiService.getPetCashback(createRequestId("09011")).toResult()

    /**
     * 펫스탬프 적립이력
     */
    override suspend fun getPetStampHistory(category: String, petNo: String): Result<PetStampResult> =
        apiService.getPetStamp(createRequestId("09007"), category, petNo).toResult()

    /**
     * 홀케이크 상품 조회
     */
    override suspend fun getCategory(category: String): Result<CategoryResult> =
        apiService.getGoods(createRequestId("04001"), category, null).toResult()

    /**
     * 쿠폰 상세 정보
     */
    override suspend fun getCoupon(couponNo: String): Result<Coupon> =
        apiService.getCouponDetail(createRequestId("06002"), couponNo).toResult()

    /**
     * 선물 삭제
     */
    override suspend fun deleteGift(cellNo: String): Result<CommonResult> =
        apiService.deleteGift(createRequestId("08006"), cellNo).toResult()

    /**
     * 연락처 목록 조회
     */
    override suspend fun getContactList(): Result<List<ContactListResult>> =
        apiService.getContactList(createRequestId("00017")).toResult()
}
