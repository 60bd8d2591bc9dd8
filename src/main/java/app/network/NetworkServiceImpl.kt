package app.network

import app.common.AppUtils
import common.Result
import app.prefs.UserPrefs
import app.session.AppState
import com.weldetec.purpleorder.data.remote.ApiService
import com.weldetec.purpleorder.data.remote.request.ContactAdd
import com.weldetec.purpleorder.data.remote.request.FaqSearch
import com.weldetec.purpleorder.data.remote.request.Prepaid
import com.weldetec.purpleorder.data.remote.request.RequestCart
import com.weldetec.purpleorder.data.remote.request.RequestFavorites
import com.weldetec.purpleorder.data.remote.response.ApiResponse
import com.weldetec.purpleorder.data.remote.response.CommonResult
import com.weldetec.purpleorder.data.remote.response.Faq
import com.weldetec.purpleorder.data.remote.response.Pet
import com.weldetec.purpleorder.data.remote.response.Store
import com.weldetec.purpleorder.data.remote.response.StoreResult
import com.weldetec.purpleorder.data.type.FaqType
import com.weldetec.purpleorder.data.type.PopupType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import java.net.HttpURLConnection
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class NetworkServiceImpl(
    private val api: ApiService,
    private val storage: UserPrefs,
    private val user: AppState,
) : PurpleOrderApi {
    companion object {
        // Request id: API code, fixed app code, then the current timestamp
        fun createRequestId(prefix: String): String {
            // The id is 5 + 6 + 14 = 25 characters for a five-digit prefix. It has one-second
            // resolution, so two calls with the same prefix in the same second give equal ids.
            // Locale.US keeps the digits ASCII. A new formatter per call avoids sharing a
            // SimpleDateFormat across threads.
            return (prefix + "210001" + SimpleDateFormat(
                "yyyyMMddHHmmss",
                Locale.US
            ).format(Date()))
        }

        fun <T> toResult(response: Response<ApiResponse<T>>): Result<T> {
            val body = response.body()
            // Success needs all three: an HTTP 2xx, a parsed body, and an inner status of 200. An
            // HTTP 200 whose body carries another status is still an error.
            if (response.isSuccessful && body != null && body.status.status == HttpURLConnection.HTTP_OK) {
                return Result.Success(body.data)
            }
            // The server's own status code and message win over the HTTP reason phrase whenever
            // the body parsed.
            val error = body?.status
            if (error != null) {
                // Code 1054 also shows the developer message
                if (error.code == "1054")
                    return Result.Error(
                        error.code,
                        "${error.message}<br>${error.developerMessage}",
                    )
                return Result.Error(error.code, error.message)
            }
            val message = response.message()
            // The reason phrase can be blank (HTTP/2 sends none), so it falls through to the
            // generic message with a null code.
            if (AppUtils.isNotBlank(message)) {
                return Result.Error(null, response.message())
            }
            return Result.Error(null, PopupType.UNKNOWN.message)
        }
    }

    override suspend fun getFaqList(
        type: FaqType,
        keyword: String
    ): Result<List<Faq>> {
        val requestId = createRequestId("00011")
        val body = FaqSearch(
            faqCate1st = when (type) {
                // SEARCH sends no category, so only the keyword filters.
                FaqType.SEARCH -> null
                else -> type.code
            },
            faqKeyword = keyword
        )
        val response = api.postFaq(requestId, body)
        return toResult(response)
    }

    /**
     * The raw Response is returned unmapped, so callers must check both the HTTP and the body
     * status themselves.
     */
    override suspend fun postPrepaid(prepaid: Prepaid): Response<String> {
        return api.postPrepaidCharge(createRequestId("07006"), prepaid)
    }

    override suspend fun updateStore(store: Store): Result<CommonResult> {
        return toResult(api.postStoreFavorite(createRequestId("05006"), store))
    }

    override suspend fun updateStoreByCode(
        storeCode: String,
        code: String
    ): Result<CommonResult> {
        return toResult(
            api.deletePetCashback(createRequestId("09012"), storeCode, code)
        )
    }

    override suspend fun addToCart(cart: RequestCart): Result<CommonResult> {
        return toResult(api.deleteGoodsRecipe(createRequestId("04006"), cart))
    }

    override suspend fun getStores(): Result<StoreResult> {
        val response = api
            .getStoreSearchQuestion(
                requestId = createRequestId("05003"),
                x = user.latitude,
                y = user.longitude
            )
        return toResult(response)
    }

    override suspend fun addFavorites(favorites: RequestFavorites): Result<CommonResult> {
        return toResult(api.postGoodsRecipe(createRequestId("04004"), favorites))
    }

    override suspend fun updatePet(pet: Pet): Result<CommonResult> {
        return toResult(
            api.putPet(
                createRequestId("09003"),
                pet
            )
        )
    }

    override suspend fun addContact(add: ContactAdd): Result<CommonResult> {
        val response = api.postContact(
            requestId = createRequestId("00013"),
            title = add.title.toRequestBody("text/plain".toMediaType()),
            content = add.content.toRequestBody("text/plain".toMediaType()),
            categoryCode = add.categoryCode.toRequestBody("text/plain".toMediaType()),
            storeCode = add.storeCode?.toRequestBody("text/plain".toMediaType()),
            goodsMainCode = add.goodsMainCode?.toRequestBody("text/plain".toMediaType()),
            phone = add.phone.toRequestBody("text/plain".toMediaType()),
            image_1 = add.image_1,
            image_2 = add.image_2,
            image_3 = add.image_3
        )
        return toResult(response)
    }

    override suspend fun updateContact(add: ContactAdd): Result<CommonResult> {
        val response = api.putContact(
            requestId = createRequestId("00014"),
            contactCode = add.contactCode!!.toRequestBody("text/plain".toMediaType()),
            title = add.title.toRequestBody("text/plain".toMediaType()),
            content = add.content.toRequestBody("text/plain".toMediaType()),
            categoryCode = add.categoryCode.toRequestBody("text/plain".toMediaType()),
            storeCode = add.storeCode?.toRequestBody("text/plain".toMediaType()),
            goodsMainCode = add.goodsMainCode?.toRequestBody("text/plain".toMediaType()),
            phone = add.phone.toRequestBody("text/plain".toMediaType()),
            image_1 = add.image_1,
            image_2 = add.image_2,
            image_3 = add.image_3
        )
        return toResult(response)
    }

}
