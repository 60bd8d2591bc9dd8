package app.network

import app.common.Result
import app.prefs.UserPrefs
import app.session.AppState
import com.weldetec.purpleorder.data.remote.ApiService
import com.weldetec.purpleorder.data.remote.request.Main
import com.weldetec.purpleorder.data.remote.request.OrderPayment
import com.weldetec.purpleorder.data.remote.response.AreaResult
import com.weldetec.purpleorder.data.remote.response.CartResult
import com.weldetec.purpleorder.data.remote.response.CommonResult
import com.weldetec.purpleorder.data.remote.response.CouponResult
import com.weldetec.purpleorder.data.remote.response.GoodsDetail
import com.weldetec.purpleorder.data.remote.response.MainResult
import com.weldetec.purpleorder.data.remote.response.MemberResult
import com.weldetec.purpleorder.data.remote.response.OrderResult
import com.weldetec.purpleorder.data.remote.response.Pet
import com.weldetec.purpleorder.data.remote.response.PrepaidCardResult
import com.weldetec.purpleorder.data.remote.response.PrepaidResult
import com.weldetec.purpleorder.data.remote.response.Store
import com.weldetec.purpleorder.data.type.AreaType

/**
 * Each call follows one order: build a request id from a fixed five-digit code, call ApiService
 * with it, then map the response through toResult.
 */
class NetworkServiceImpl(
    private val apiService: ApiService,
    private val localSource: UserPrefs,
    private val converter: AppState
) : PurpleOrderApi {

    override suspend fun payOrder(payment: OrderPayment): Result<OrderResult> {
        val reqId = createRequestId("03002")
        val response = apiService.postOrderConfirm(reqId, payment)
        return response.toResult()
    }

    /**
     * No return type is declared, so the explicit MainResult type argument is what fixes this
     * function's result type.
     */
    override suspend fun getMain(main: Main) = run {
        val reqId = createRequestId("02001")
        val response = apiService.postMain(reqId, main)
        response.toResult<MainResult>()
    }

    override suspend fun getAreas(type: AreaType): Result<AreaResult> {
        val reqId = createRequestId("05008")
        val response = apiService.getStoreArea(reqId, type.code)
        return response.toResult()
    }

    override suspend fun getPrepaidCardHistory(): Result<PrepaidCardResult> {
        val reqId = createRequestId("02005")
        val response = apiService.getPrepaidAurora(reqId)
        return response.toResult()
    }

    override suspend fun checkEmail(couponCode: String): Result<CommonResult> {
        val reqId = createRequestId("06007")
        // The body is a hand-built JSON string whose only field is couponCode, inserted as given.
        val response = apiService.putCouponExtension(reqId, """{"couponCode": "$couponCode"}""")
        return response.toResult()
    }

    override suspend fun getMemberInfo(): Result<MemberResult> {
        val reqId = createRequestId("01008")
        val response = apiService.getMember(reqId)
        return response.toResult()
    }

    override suspend fun deletePet(pet: Pet): Result<CommonResult> {
        val reqId = createRequestId("09004")
        val response = apiService.deletePet(reqId, pet)
        return response.toResult()
    }

    override suspend fun clearCart(ci: String): Result<CommonResult> {
        val reqId = createRequestId("01004")
        // The body holds only the ci field, sent as a JSON string.
        val response = apiService.deleteJoin(reqId, """{"ci": "$ci"}""")
        return response.toResult()
    }

    override suspend fun postPrepaidTransfer(sendCardSeq: String, memberCardSeq: String): Result<PrepaidResult> {
        val reqId = createRequestId("07013")
        // Both card sequences go into the JSON body as strings, in sender-then-member order.
        val body = """{"sendCardSeq": "$sendCardSeq","memberCardSeq": "$memberCardSeq"}"""
        val response = apiService.postPrepaidTransfer(reqId, body)
        return response.toResult()
    }

    override suspend fun getGoodsDetailForStore(
        goodsCode: String,
        detailCode: String
    ): Result<GoodsDetail> {
        val reqId = createRequestId("04002")
        // The cast is to a nullable Store, so an empty value sends a null store code. A non-null
        // value of another type throws here.
        val storeCode = (converter.storeListLiveData.value as Store?)?.storeCode
        val response = apiService.getGoodsDetail(reqId, goodsCode, storeCode, detailCode)
        return response.toResult()
    }

    override suspend fun getCartDetails(): Result<CartResult> {
        val reqId = createRequestId("04008")
        val response = apiService.getGoodsCart(reqId)
        return response.toResult()
    }

    /**
     * Without override this is not part of PurpleOrderApi and is reachable only through a
     * NetworkServiceImpl reference.
     */
    suspend fun getCouponRecord(startDate: String, endDate: String): Result<CouponResult> {
        val reqId = createRequestId("06004")
        val response = apiService.getCouponRecord(reqId, startDate, endDate)
        return response.toResult()
    }

}
