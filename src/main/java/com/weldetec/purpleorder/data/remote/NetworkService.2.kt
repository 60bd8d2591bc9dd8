package com.weldetec.purpleorder.data.remote

import app.common.AppUtils
import app.common.Result
import app.prefs.UserPrefs
import app.session.AppState
import com.weldetec.purpleorder.data.remote.request.StoreSearch
import com.weldetec.purpleorder.data.remote.request.WholeCakePayment
import com.weldetec.purpleorder.data.remote.response.CommonResult
import com.weldetec.purpleorder.data.remote.response.Contact
import com.weldetec.purpleorder.data.remote.response.Pet
import com.weldetec.purpleorder.data.remote.response.PrepaidCardResult
import com.weldetec.purpleorder.data.remote.response.StoreResult
import com.weldetec.purpleorder.data.remote.response.Terms
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

/**
 * Every call builds its request id from a fixed five-digit code for that endpoint, and all but
 * payWholeCakeWeb pass the response through toResult.
 */
class NetworkService(
    private val apiService: ApiService,
    private val localSource: UserPrefs,
    private val converter: AppState
) : PurpleOrderApi {

    override suspend fun getStore(): Result<StoreResult> {
        // Latitude and longitude are read from the AppState at call time, so results follow
        // whatever position it holds when the call is made.
        val requestId = createRequestId("05001")
        return toResult(
            apiService.getStore(
                requestId = requestId,
                latitude = converter.latitude,
                longitude = converter.longitude,
            )
        )
    }

    /**
     * Each store filter is passed through only when AppUtils.isYes accepts it; any other value,
     * including null, becomes null, so an unchecked option adds no restriction rather than asking
     * for stores without that feature.
     */
    override suspend fun getStoreSearch(search: StoreSearch): Result<StoreResult> {
        val requestId = createRequestId("05003")
        return toResult(
            apiService.getStoreSearch(
                requestId = requestId,
                latitude = converter.latitude,
                longitude = converter.longitude,
                localSearch = search.localSearch,
                localSearchDetail = search.localSearchDetail,
                storeName = search.storeName,
                isDeCaffeine = if (AppUtils.isYes(search.isDeCaffeine)) search.isDeCaffeine else null,
                isSoyMilk = if (AppUtils.isYes(search.isSoyMilk)) search.isSoyMilk else null,
                isWifi = if (AppUtils.isYes(search.isWifi)) search.isWifi else null,
                isParking = if (AppUtils.isYes(search.isParking)) search.isParking else null,
                isSmoking = if (AppUtils.isYes(search.isSmoking)) search.isSmoking else null,
                isMachine = if (AppUtils.isYes(search.isMachine)) search.isMachine else null,
                isCapsule = if (AppUtils.isYes(search.isCapsule)) search.isCapsule else null,
                isDelivery = if (AppUtils.isYes(search.isDelivery)) search.isDelivery else null,
                isEsmoking = if (AppUtils.isYes(search.isEsmoking)) search.isEsmoking else null,
                isPet = if (AppUtils.isYes(search.isPet)) search.isPet else null,
                isCake = if (AppUtils.isYes(search.isCake)) search.isCake else null,
                isDrive = if (AppUtils.isYes(search.isDrive)) search.isDrive else null,
            )
        )
    }

    override suspend fun deletePrepaidCharge(recordCode: String): Result<CommonResult> {
        val requestId = createRequestId("07007")
        // The request body is a hand-built JSON object with the single key recordCode.
        val body = "{\"recordCode\": \"$recordCode\"}"
        return toResult(apiService.deletePrepaidCharge(requestId, body))
    }

    override suspend fun getOrderPrepaid(charged: Boolean?): Result<PrepaidCardResult> {
        val requestId = createRequestId("03010")
        // A null charged is treated as false, so isGift gets the "no" form from AppUtils.toYesNo
        // for both null and false.
        return toResult(
            apiService.getOrderPrepaid(
                requestId = requestId,
                isGift = AppUtils.toYesNo(charged == true)
            )
        )
    }

    /**
     * Unlike the other calls, this returns the raw Retrofit Response without toResult, so the
     * caller has to check the status and read the String body itself.
     */
    override suspend fun payWholeCakeWeb(payment: WholeCakePayment): Response<String> {
        val requestId = createRequestId("03007")
        return apiService.postOrderReservation(
            requestId = requestId,
            params = payment
        )
    }

    override suspend fun deletePrepaidPurchase(recordCode: String): Result<CommonResult> {
        val requestId = createRequestId("07012")
        val body = "{\"recordCode\": \"$recordCode\"}"
        return toResult(apiService.deletePrepaidPurchase(requestId, body))
    }

    override suspend fun getContact(contactId: String): Result<Contact> {
        val requestId = createRequestId("00016")
        return toResult(apiService.getContact(requestId, contactId))
    }

    override suspend fun getMainPrepaidPopup(): Result<PrepaidCardResult> {
        val requestId = createRequestId("02002")
        return toResult(apiService.getPrepaidPopup(requestId))
    }

    override suspend fun postPet(params: Pet): Result<CommonResult> {
        val requestId = createRequestId("09002")
        return toResult(apiService.postPet(requestId, params))
    }

    override suspend fun deleteReservation(orderCode: String): Result<CommonResult> {
        val requestId = createRequestId("03011")
        return toResult(
            apiService.deleteReservation(
                requestId = requestId,
                request = "{\"orderCode\": \"$orderCode\"}"
            )
        )
    }

    override suspend fun postPetBank(
        file: MultipartBody.Part,
        bankCode: String,
        accountNumber: String
    ): Result<CommonResult> {
        // The bank code and account number go as text/plain parts next to the file part.
        val requestId = createRequestId("09009")
        return toResult(
            apiService.postPetBank(
                requestId = requestId,
                file = file,
                bankCode = bankCode.toRequestBody("text/plain".toMediaType()),
                accountNumber = accountNumber.toRequestBody("text/plain".toMediaType())
            )
        )
    }

    override suspend fun getCaution(termsCode: String): Result<Terms> {
        val requestId = createRequestId("00004")
        return toResult(apiService.getCaution(requestId, termsCode))
    }
}
