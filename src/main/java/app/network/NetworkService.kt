package app.network

import app.common.Result
import app.prefs.UserPrefs
import app.session.AppState
import com.weldetec.purpleorder.data.remote.ApiService
import com.weldetec.purpleorder.data.remote.request.Join
import com.weldetec.purpleorder.data.remote.request.Prepaid
import com.weldetec.purpleorder.data.remote.request.WholeCakeDate
import com.weldetec.purpleorder.data.remote.response.CartResult
import com.weldetec.purpleorder.data.remote.response.CategoryResult
import com.weldetec.purpleorder.data.remote.response.CommonResult
import com.weldetec.purpleorder.data.remote.response.CouponResult
import com.weldetec.purpleorder.data.remote.response.GoodsDetail
import com.weldetec.purpleorder.data.remote.response.MainOrderResult
import com.weldetec.purpleorder.data.remote.response.MemberGrade
import com.weldetec.purpleorder.data.remote.response.OrderHistoryResult
import com.weldetec.purpleorder.data.remote.response.PrepaidMain
import com.weldetec.purpleorder.data.remote.response.StampResult
import retrofit2.Response

/**
 * Each method passes its own fixed code string to createRequestId before calling apiService, and
 * no two methods here share a code.
 */
class NetworkService(
    val apiService: ApiService,
    val localSource: UserPrefs,
    val converter: AppState,
) : PurpleOrderApi {

    override suspend fun getMemberGrade(): Result<MemberGrade> {
        return apiService.getMemberGrade(createRequestId("01014")).toResult()
    }

    override suspend fun getGoodsRecipe(): Result<CartResult> {
        return apiService.getGoodsRecipe(createRequestId("04003")).toResult()
    }

    /**
     * The three strings go to getReceipt unchanged and in the same order.
     */
    override suspend fun getReceipt(
        startDate: String,
        endDate: String,
        page: String
    ): Result<OrderHistoryResult> {
        return apiService.getReceipt(createRequestId("03012"), startDate, endDate, page).toResult()
    }

    override suspend fun postJoin(params: Join): Result<CommonResult> {
        return apiService.postJoin(createRequestId("01003"), params).toResult()
    }

    override suspend fun getNoStoreGoodsDetail(goodsId: String, storeCode: String): Result<GoodsDetail> {
        // Reuses the goods-detail endpoint and code "04002", passing null for the third argument
        // and only the goods id and store code.
        return apiService.getGoodsDetail(createRequestId("04002"), goodsId, null, storeCode)
            .toResult()
    }

    override suspend fun getMainOrder(): Result<MainOrderResult> {
        return apiService.getMainOrder(createRequestId("03001")).toResult()
    }

    override suspend fun putPrepaidMain(params: Prepaid): Result<PrepaidMain> {
        return apiService.putPrepaidMain(createRequestId("07003"), params).toResult()
    }

    /**
     * Unlike the other calls, this returns the raw Retrofit Response without toResult(), so
     * callers must check the status and body themselves.
     */
    override suspend fun getWebPage(): Response<String> {
        return apiService.getNotice(createRequestId("00007"))
    }

    override suspend fun getGiftGoods(cateCode: String): Result<CategoryResult> {
        return apiService.getGift(createRequestId("08001"), cateCode).toResult()
    }

    override suspend fun putReservation(params: WholeCakeDate): Result<CommonResult> {
        return apiService.putReservation(createRequestId("03008"), params).toResult()
    }

    override suspend fun getCoupon(): Result<CouponResult> {
        return apiService.getCoupon(createRequestId("06001")).toResult()
    }

    /**
     * The Prepaid body goes to apiService.deletePrepaid, although this method is named as a post.
     */
    override suspend fun postPrepaidDelete(params: Prepaid): Result<CommonResult> {
        return apiService.deletePrepaid(createRequestId("07005"), params).toResult()
    }

    override suspend fun getMainStampPopup(): Result<StampResult> {
        return apiService.getStampPopup(createRequestId("02003")).toResult()
    }

}
