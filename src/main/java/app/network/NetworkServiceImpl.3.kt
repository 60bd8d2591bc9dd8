package app.network

import app.prefs.UserPrefs
import com.weldetec.purpleorder.data.remote.ApiService
import com.weldetec.purpleorder.data.remote.request.GoodsCart
import com.weldetec.purpleorder.data.remote.request.Password
import com.weldetec.purpleorder.data.remote.request.SalesCheck
import com.weldetec.purpleorder.data.remote.response.BasketResult
import com.weldetec.purpleorder.data.remote.response.CategoryResult
import com.weldetec.purpleorder.data.remote.response.CommonResult
import com.weldetec.purpleorder.data.remote.response.ContactCategoryResult
import com.weldetec.purpleorder.data.remote.response.Find
import com.weldetec.purpleorder.data.remote.response.Notice
import com.weldetec.purpleorder.data.remote.response.PaymentResult
import com.weldetec.purpleorder.data.remote.response.PrepaidAuto
import com.weldetec.purpleorder.data.remote.response.PrepaidCard
import com.weldetec.purpleorder.data.remote.response.StampResult
import com.weldetec.purpleorder.data.remote.response.StoreResult
import app.session.AppState
import app.common.Result
import retrofit2.Response

/**
 * Each call passes a fixed five-digit code to createRequestId. Most convert the Retrofit response
 * with toResult, so callers get a Result instead of a raw Response.
 */
class NetworkServiceImpl(
    private val apiService: ApiService,
    private val localSource: UserPrefs,
    private val converter: AppState,
) : PurpleOrderApi {

    // 카테고리 조회
    override suspend fun getCategoryDetail(categoryID: String): Result<CategoryResult> {
        // The last argument is always sent as an empty string.
        val body = apiService.getGoods(createRequestId("04001"), categoryID, "")
        return body.toResult()
    }

    // 장바구니 api
    override suspend fun getBasket(goodsCart: GoodsCart): Result<BasketResult> {
        val response = apiService.postGoodsCart(
            createRequestId("04009"),
            goodsCart,
        )
        return response.toResult()
    }

    // 문의 카테고리 조회
    override suspend fun getContactCategories(): Result<ContactCategoryResult> {
        val response = apiService.getContactCategory(createRequestId("00012"))
        return response.toResult()
    }

    // 회원 전화번호 변경
    override suspend fun updateMemberInfo(
        phoneNumber: String,
        ci: String,
        telecom: String,
    ): Result<CommonResult> {
        // The body is a hand-built JSON string, so every value goes through jsonEscape first.
        // Otherwise a quote or backslash in a value would end the string early. Backslashes are
        // doubled before quotes are escaped, so the backslash added before a quote is not doubled
        // again. For example, a"b is sent as a\"b, and a\b as a\\b.
        val response = apiService.putMemberPhone(
            createRequestId("01009"),
            "{\"phoneNumber\": \"${jsonEscape(phoneNumber)}\"," +
                    "\"ci\": \"${jsonEscape(ci)}\"," +
                    "\"telecom\": \"${jsonEscape(telecom)}\"}",
        )
        return response.toResult()
    }

    // JSON 문자열 값으로 넣기 위해 역슬래시와 따옴표를 이스케이프
    private fun jsonEscape(value: String): String =
        value.replace("\\", "\\\\").replace("\"", "\\\"")

    // 아이디 찾기
    override suspend fun findItem(phone: String): Result<Find> {
        // The phone number is sent wrapped in a Password request object.
        val response = apiService.postId(createRequestId("01006"), Password(phone))
        return response.toResult()
    }

    // 팝업 조회
    override suspend fun getNotices(): Result<List<Notice>> {
        val response = apiService.getPopup(createRequestId("00009"))
        return response.toResult()
    }

    // 즐겨찾는 매장 조회
    override suspend fun getFavoriteStores(): Result<StoreResult> {
        // The coordinates are read from AppState on every call, so the favorites request uses
        // whatever location is current at that moment.
        val latitude = converter.getLatitude()
        val longitude = converter.getLongitude()
        val response = apiService.getStoreFavorite(createRequestId("05002"), latitude, longitude)
        return response.toResult()
    }

    // 선불 자동충전 조회
    override suspend fun getPrepaidAuto(serialNumber: String): Result<PrepaidAuto> {
        val response =
            apiService.getPrePrepaidChargeAuto(createRequestId("07008"), serialNumber)
        return response.toResult()
    }

    // FAQ 조회
    override suspend fun getAgreementPage(): Response<String> {
        // This is the only method that returns the raw Response<String> without toResult, so the
        // caller must check the HTTP status and body itself.
        val response = apiService.getFaq(createRequestId("00010"))
        return response
    }

    // 매장 판매 확인
    override suspend fun submitSalesCheck(salesCheck: SalesCheck): Result<CommonResult> {
        val response = apiService.getStoreSales(createRequestId("04012"), salesCheck)
        return response.toResult()
    }

    // 스탬프 조회
    override suspend fun getStampHistory(memberCode: String, period: String): Result<StampResult> {
        val response = apiService.getMemberStamp(
            createRequestId("01012"),
            memberCode,
            period,
        )
        return response.toResult()
    }

    // 주문 결제 결과 조회
    override suspend fun getPaymentResult(orderNo: String): Result<PaymentResult> {
        val response = apiService.getOrder(createRequestId("03005"), orderNo)
        return response.toResult()
    }

    // 선불카드 조회
    override suspend fun getPrepaidCard(
        cardSn: String,
        cardNumber: String,
        storeCode: String,
    ): Result<PrepaidCard> {
        val response =
            apiService.getPrepaidDetail(createRequestId("07002"), cardSn, cardNumber, storeCode)
        return response.toResult()
    }

}
