package app.network

import app.common.Result
import app.prefs.UserPrefs
import app.session.AppState
import com.weldetec.purpleorder.data.remote.ApiService
import com.weldetec.purpleorder.data.remote.request.OrderConfirm
import com.weldetec.purpleorder.data.remote.request.OrderCoupon
import com.weldetec.purpleorder.data.remote.request.RequestFavorites
import com.weldetec.purpleorder.data.remote.request.WholeCakeConfirm
import com.weldetec.purpleorder.data.remote.response.CommonResult
import com.weldetec.purpleorder.data.remote.response.CouponResult
import com.weldetec.purpleorder.data.remote.response.OrderResult
import com.weldetec.purpleorder.data.remote.response.PrepaidPurchaseResult
import com.weldetec.purpleorder.data.remote.response.ReserveResult
import com.weldetec.purpleorder.data.remote.response.Store
import com.weldetec.purpleorder.data.remote.response.StoreResult
import com.weldetec.purpleorder.data.remote.response.Terms
import com.weldetec.purpleorder.data.type.ReserveType
import javax.inject.Inject

/**
 * Every call passes a fixed five-digit code to createRequestId, one per endpoint, and wraps the
 * ApiService response with toResult.
 */
class NetworkServiceImpl @Inject constructor(private val apiService: ApiService, private val localSource: UserPrefs, private val converter: AppState) : PurpleOrderApi {
    override suspend fun confirmOrder(confirm: OrderConfirm): Result<OrderResult> = toResult(apiService.postOrderConfirm(createRequestId("03002"), confirm))

    override suspend fun getPrepaidPurchaseList(): Result<PrepaidPurchaseResult> = toResult(apiService.getPrepaidPurchase(createRequestId("07010")))

    override suspend fun putGoodsRecipe(favorites: RequestFavorites): Result<CommonResult> = toResult(apiService.putGoodsRecipe(createRequestId("04005"), favorites))

    override suspend fun confirmWholeCake(confirm: WholeCakeConfirm): Result<ReserveResult> = toResult(apiService.postOrderReservationConfirm(createRequestId("03006"), confirm))

    override suspend fun deleteContact(id: String): Result<CommonResult> = toResult(apiService.deleteContact(createRequestId("00015"), id))

    override suspend fun deleteOrder(id: String): Result<CommonResult> = toResult(apiService.deleteOrder(createRequestId("03014"), id))

    /**
     * storeCode, goodsCode and isStaffDiscount come from coupon through with.
     */
    override suspend fun getOrderCoupons(coupon: OrderCoupon): Result<CouponResult> = with(coupon) {
        toResult(apiService.getOrderCoupon(createRequestId("03009"), storeCode, goodsCode, isStaffDiscount))
    }

    /**
     * The body is a hand-built JSON string with the single key personalCupType, and cupType is
     * inserted into it as given.
     */
    override suspend fun putMemberCup(cupType: String): Result<CommonResult> = toResult(apiService.putMemberCup(createRequestId("01016"), "{\"personalCupType\": \"$cupType\"}"))

    override suspend fun registerCoupon(code: String): Result<CommonResult> = toResult(apiService.postCoupon(createRequestId("06003"), code))

    /**
     * Latitude and longitude are read from converter on every call, so the store list follows the
     * latest position it holds. type.value is sent, not the enum itself.
     */
    override suspend fun getReserveStores(type: ReserveType): Result<StoreResult> = toResult(apiService.getStoreReservation(createRequestId("05009"), converter.getLatitude(), converter.getLongitude(), type.value))

    /**
     * Uses the same converter coordinates as getReserveStores.
     */
    override suspend fun getRecentStore(): Result<Store> = toResult(apiService.getStoreRecent(createRequestId("05005"), converter.getLatitude(), converter.getLongitude()))

    override suspend fun getTerms(id: String): Result<Terms> = toResult(apiService.getTerms(createRequestId("00005"), id))
}
