/*
 * Adapts each of the app's remote operations onto a single ApiService call, as an abstract
 * subclass of app.network.NetworkService that passes the same service, preferences and session
 * state to its parent. Each request-making method first builds a request number from
 * createRequestId and its own five-digit code, then calls the matching ApiService method. Most
 * wrap the Retrofit Response with toResult into a Result, while sendPrepaidGift, submitOrderPage,
 * purchasePrepaid and payWholeCakeWeb hand back the raw Response<String>. No mutable state is kept
 * here; the store lookups read the current latitude and longitude from converter on every call.
 */
package com.weldetec.purpleorder.data.remote

import app.common.AppUtils
import app.network.NetworkServiceImpl.Companion.createRequestId
import app.network.NetworkServiceImpl.Companion.toResult
import com.weldetec.purpleorder.data.remote.request.StoreSearch
import com.weldetec.purpleorder.data.remote.response.Contact
import com.weldetec.purpleorder.data.remote.response.Pet
import com.weldetec.purpleorder.data.remote.response.StoreResult
import com.weldetec.purpleorder.data.remote.response.Terms
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import app.common.Result
import app.prefs.UserPrefs
import app.session.AppState
import com.weldetec.purpleorder.data.remote.request.GiftSendPrepaid
import com.weldetec.purpleorder.data.remote.request.Join
import com.weldetec.purpleorder.data.remote.request.Prepaid
import com.weldetec.purpleorder.data.remote.request.PrepaidAdd
import com.weldetec.purpleorder.data.remote.request.PrepaidPurchase
import com.weldetec.purpleorder.data.remote.request.Receipt
import com.weldetec.purpleorder.data.remote.request.WholeCakePayment
import com.weldetec.purpleorder.data.remote.response.CommonResult
import com.weldetec.purpleorder.data.remote.response.PrepaidCardResult
import com.weldetec.purpleorder.data.remote.response.PrepaidPurchaseResult
import com.weldetec.purpleorder.data.remote.response.PrepaidResult
import com.weldetec.purpleorder.data.remote.response.ReserveResult
import com.weldetec.purpleorder.data.type.LetterResult
import com.weldetec.purpleorder.data.type.OrderType
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Implements PurpleOrderApi by forwarding each call to ApiService, tagging each request with
 * createRequestId and a five-digit code that differs per endpoint.
 * Every call builds its request id from a fixed five-digit code for that endpoint, and all but
 * payWholeCakeWeb pass the response through toResult.
 */
abstract class NetworkService(
    private val apiService: ApiService,
    private val localSource: UserPrefs,
    private val converter: AppState
) : app.network.NetworkService(apiService, localSource, converter) {

    /**
     * The body is built as a JSON string by interpolation, so memberCardSeq lands verbatim between
     * quotes; the result is valid JSON only when the value holds no quote or backslash.
     */
    override suspend fun deleteAutoCharge(memberCardSeq: String): Result<CommonResult> {
        return toResult(apiService.deletePrepaidChargeAuto(
            requestNumber = createRequestId("07016"),
            body = """{"memberCardSeq": "${memberCardSeq}"}"""
        ))
    }

    /**
     * The member id is passed to getJoin as its email argument, so callers must supply the value
     * that endpoint expects as an email.
     */
    override suspend fun verifyAuthCode(memberId: String): Result<CommonResult> {
        return toResult(apiService.getJoin(
            requestNumber = createRequestId("01005"),
            email = memberId
        ))
    }

    override suspend fun submitReceipt(receipt: Receipt): Result<CommonResult> {
        return toResult(apiService.putMemberReceipt(
            requestNumber = createRequestId("01011"),
            receipt = receipt
        ))
    }

    override suspend fun addPrepaid(add: PrepaidAdd): Result<PrepaidResult> {
        return toResult(apiService.postPrepaid(
            requestNumber = createRequestId("07004"),
            prepaidAdd = add
        ))
    }

    /**
     * Unlike most methods here this skips toResult, so the caller gets the raw Response<String>
     * and must check its success and body itself.
     */
    override suspend fun sendPrepaidGift(prepaid: GiftSendPrepaid): Response<String> {
        return apiService.postGiftPrepaid(
            requestNumber = createRequestId("08004"),
            giftSendPrepaid = prepaid
        )
    }

    override suspend fun getPrepaidPurchaseHistory() : Result<PrepaidPurchaseResult> {
        return toResult(apiService.getPrepaidPurchaseAurora(
            requestNumber = createRequestId("07010")
        ))
    }

    /**
     * memberSeq is passed positionally after a named argument, which Kotlin allows only because it
     * sits in getPrepaid's second parameter slot; reordering that signature would break this call.
     */
    override suspend fun getPrepaidCards( memberSeq: String) : Result<PrepaidCardResult> {
        return toResult(apiService.getPrepaid(
                requestNumber = createRequestId("07001"),
                memberSeq
        ))
    }

    /**
     * A null type yields a null orderType rather than a default code, and the raw Response<String>
     * is returned without toResult.
     */
    override suspend fun submitOrderPage(orderId: String, type: OrderType?): Response<String> {
        return apiService.getReceiptDetail(
            requestNumber = createRequestId("03013"),
            orderCode = orderId,
            orderType = type?.code
        )
    }

    /**
     * The token is a fixed prefix followed by the current time as fourteen digits (year, month,
     * day, hour, minute, second) in the device's default time zone, giving a 25-character string;
     * it changes each second and makes no network call.
     */
    override fun getSessionToken(): String {
        return "00002210001" + SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(Date())
    }

    override suspend fun getLetters(): Result<LetterResult> {
        return toResult(apiService.getGiftLetter(
            requestNumber = createRequestId("08007")
        ))
    }

    override suspend fun cancelPrepaid(prepaid: Prepaid): Result<CommonResult> {
        return toResult(apiService.postPrepaidReport(
            requestNumber = createRequestId("07014"),
            prepaid = prepaid
        ))
    }

    /**
     * Returns the raw Response<String>, so purchase errors reach the caller unconverted.
     */
    override suspend fun purchasePrepaid(purchase: PrepaidPurchase) : Response<String> {
        return apiService.postPrepaidPurchase(
            requestNumber = createRequestId("07011"),
            prepaidPurchase = purchase
        )
    }

    override suspend fun modifyPetBank(
        bankInfo: MultipartBody.Part?,
        memberBankCode: String,
        bankCode: String,
        bankNumber: String,
    ): Result<CommonResult> {
        // The three strings are each wrapped with the "text/plain" label, in the order of
        // putPetBank's parts. Swapping the arguments silently swaps
        // the fields.
        return toResult(apiService.putPetBank(
            requestNumber = createRequestId("09010"),
            file = bankInfo,
            bankCode = memberBankCode.toRequestBody("text/plain".toMediaType()),
            bankRegisterCode = bankCode.toRequestBody("text/plain".toMediaType()),
            bankRegisterAccount = bankNumber.toRequestBody("text/plain".toMediaType())
        ))
    }

    /**
     * Sends the payment to the confirm endpoint under code 03006 and converts the reply into a
     * ReserveResult; payWholeCakeWeb posts the same payment type elsewhere and returns text.
     */
    override suspend fun payWholeCake(payment: WholeCakePayment) : Result<ReserveResult> {
        return toResult(apiService.postOrderReservationConfirm(
            requestNumber = createRequestId("03006"),
            body = payment
        ))
    }

    override suspend fun submitJoin(join: Join): Result<CommonResult> {
        return toResult(apiService.putMemberTerms(
            requestNumber = createRequestId("01013"),
            join = join
        ))
    }


    /**
     * Location comes from converter at call time, so results follow whatever position AppState
     * holds when the list is requested.
     */
    override suspend fun getStoreList(): Result<StoreResult> {
        val requestId = createRequestId("05001")
        return toResult(
            apiService.getStore(
                requestNumber = requestId,
                latitude = converter.getLatitude(),
                longitude = converter.getLongitude(),
            )
        )
    }

    /**
     * Each amenity flag is forwarded only when AppUtils.isYes accepts it and otherwise becomes
     * null, so a "no" value and an unset flag are sent identically; for example isWifi "N" and
     * isWifi null both pass null.
     */
    override suspend fun searchStores(search: StoreSearch): Result<StoreResult> {
        val requestId = createRequestId("05003")
        return toResult(
            apiService.getStoreSearch(
                requestNumber = requestId,
                latitude = converter.getLatitude(),
                longitude = converter.getLongitude(),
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

    /**
     * Same inline-JSON pattern as deleteAutoCharge: recordCode must contain no quote or backslash
     * for the body to stay valid JSON.
     */
    override suspend fun cancelPrepaidCharge(recordCode: String): Result<CommonResult> {
        val requestId = createRequestId("07007")
        val body = "{\"recordCode\": \"$recordCode\"}"
        return toResult(apiService.deletePrepaidCharge(requestId, body))
    }

    /**
     * Only an explicit true maps to yes; both false and null become toYesNo(false), so callers
     * cannot request an unfiltered list through this method.
     */
    override suspend fun getPrepaidCardsByState(charged: Boolean?): Result<PrepaidCardResult> {
        val requestId = createRequestId("03010")
        return toResult(
            apiService.getOrderPrepaid(
                requestNumber = requestId,
                isGift = AppUtils.toYesNo(charged == true)
            )
        )
    }

    /**
     * Uses code 03007 and returns the raw Response<String>, leaving the caller to interpret the
     * text reply.
     */
    override suspend fun payWholeCakeWeb(payment: WholeCakePayment): Response<String> {
        val requestId = createRequestId("03007")
        return apiService.postOrderReservation(
            requestNumber = requestId,
            wholeCakePayment = payment
        )
    }

    /**
     * Shares cancelPrepaidCharge's body shape but goes to deletePrepaidPurchase under code 07012;
     * confusing the two would cancel the wrong kind of record.
     */
    override suspend fun cancelPrepaidPurchase(recordCode: String): Result<CommonResult> {
        val requestId = createRequestId("07012")
        val body = "{\"recordCode\": \"$recordCode\"}"
        return toResult(apiService.deletePrepaidPurchase(requestId, body))
    }

    /**
     * The contact id is forwarded unchanged as the second positional argument.
     */
    override suspend fun getContact(contactId: String): Result<Contact> {
        val requestId = createRequestId("00016")
        return toResult(apiService.getContact(requestId, contactId))
    }

    override suspend fun getMyPrepaidCards(): Result<PrepaidCardResult> {
        val requestId = createRequestId("02002")
        return toResult(apiService.getPrepaidPopup(requestId))
    }

    override suspend fun addPet(params: Pet): Result<CommonResult> {
        val requestId = createRequestId("09002")
        return toResult(apiService.postPet(requestId, params))
    }

    /**
     * orderCode is inserted into the JSON body verbatim, so the same no-quote rule applies.
     */
    override suspend fun cancelReservation(orderCode: String): Result<CommonResult> {
        val requestId = createRequestId("03011")
        return toResult(
            apiService.deleteReservation(
                requestNumber = requestId,
                body = "{\"orderCode\": \"$orderCode\"}"
            )
        )
    }

    /**
     * Unlike modifyPetBank there is no member bank code part; only the bank code and account
     * number are wrapped as "text/plain" parts, and a null file is forwarded as is.
     */
    override suspend fun linkAccount(
        file: MultipartBody.Part?,
        bankCode: String,
        accountNumber: String
    ): Result<CommonResult> {
        val requestId = createRequestId("09009")
        return toResult(
            apiService.postPetBank(
                requestNumber = requestId,
                file = file,
                bankRegisterCode = bankCode.toRequestBody("text/plain".toMediaType()),
                bankRegisterAccount = accountNumber.toRequestBody("text/plain".toMediaType())
            )
        )
    }

    /**
     * The terms code goes to getCaution under code 00004 and the reply is converted into a Terms
     * result.
     */
    override suspend fun getTermsDetail(termsCode: String): Result<Terms> {
        val requestId = createRequestId("00004")
        return toResult(apiService.getCaution(requestId, termsCode))
    }
}
