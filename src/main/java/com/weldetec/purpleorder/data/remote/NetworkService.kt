package com.weldetec.purpleorder.data.remote

import app.common.Result
import app.prefs.UserPrefs
import app.session.AppState
import bi.c0_2
import bi.u_2
import bi.v_2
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
import javax.inject.Inject

/**
 * Implements PurpleOrderApi by forwarding each call to ApiService, tagging each request with
 * createRequestId and a five-digit code that differs per endpoint.
 */
class NetworkService @Inject constructor(
    private val apiService: ApiService,
    private val localSource: UserPrefs,
    private val converter: AppState
) : PurpleOrderApi {

    override suspend fun deletePrepaidChargeAuto(memberCardSeq: String): Result<CommonResult> {
        // The body is a hand-built JSON string holding only memberCardSeq.
        return toResult(apiService.deletePrepaidChargeAuto(
            requestId = createRequestId("07016"),
            body = """{"memberCardSeq": "${memberCardSeq}"}"""
        ))
    }

    /**
     * A null memberId throws NullPointerException here, before any request is sent.
     */
    override suspend fun getJoin(memberId: String?): Result<CommonResult> {
        return toResult(apiService.getJoin(
            requestId = createRequestId("01005"),
            memberId = memberId!!
        ))
    }

    override suspend fun putMemberReceipt(receipt: Receipt): Result<CommonResult> {
        return toResult(apiService.putMemberReceipt(
            requestId = createRequestId("01011"),
            body = receipt
        ))
    }

    override suspend fun postPrepaid(add: PrepaidAdd): Result<PrepaidResult> {
        return toResult(apiService.postPrepaid(
            requestId = createRequestId("07004"),
            body = add
        ))
    }

    /**
     * Returns the raw Response without toResult, so the caller must check success and parse the
     * body itself.
     */
    override suspend fun sendPrepaidGift(prepaid: GiftSendPrepaid): Response<String> {
        return apiService.postGiftPrepaid(
            requestId = createRequestId("08004"),
            body = prepaid
        )
    }

    override suspend fun getPrepaidPurchaseAurora() : Result<PrepaidPurchaseResult> {
        return toResult(apiService.getPrepaidPurchaseAurora(
            requestId = createRequestId("07010")
        ))
    }

    override suspend fun getMainPrepaid( memberSeq: String) : Result<PrepaidCardResult> {
        // memberSeq is passed by position, so it binds to getPrepaid's second parameter.
        return toResult(apiService.getPrepaid(
                requestId = createRequestId("07001"),
                memberSeq
        ))
    }

    /**
     * A null type passes a null code. The response is returned unwrapped.
     */
    override suspend fun submitOrderPage(orderId: String, type: OrderType?): Response<String> {
        return apiService.getReceiptDetail(
            requestId = createRequestId("03013"),
            orderId = orderId,
            type = type?.code
        )
    }

    /**
     * Fixed prefix plus a 14-digit timestamp at one-second resolution, so two calls within the
     * same second give the same token. Locale.US keeps the digits ASCII whatever the device locale
     * is. The time is in the device's default time zone.
     */
    override fun getSessionToken(): String {
        return "00002210001" + SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(Date())
    }

    override suspend fun getGiftLetter(): Result<LetterResult> {
        return toResult(apiService.getGiftLetter(
            requestId = createRequestId("08007")
        ))
    }

    override suspend fun postPrepaidReport(prepaid: Prepaid): Result<CommonResult> {
        return toResult(apiService.postPrepaidReport(
            requestId = createRequestId("07014"),
            body = prepaid
        ))
    }

    /**
     * Raw Response, like sendPrepaidGift: the caller handles status and parsing.
     */
    override suspend fun purchasePrepaid(purchase: PrepaidPurchase) : Response<String> {
        return apiService.postPrepaidPurchase(
            requestId = createRequestId("07011"),
            body = purchase
        )
    }

    override suspend fun putPetBank(
        bankInfo: v_2.c_2,
        part1: String,
        part2: String,
        part3: String,
    ): Result<CommonResult> {
        // The three strings are each wrapped with the "text/plain" label: part1 becomes ts, part2
        // becomes timeZone and part3 becomes timezoneName. Swapping the arguments silently swaps
        // the fields.
        val ts = c0_2.a(part1, u_2.b("text/plain"))
        val timeZone = c0_2.a(part2, u_2.b("text/plain"))
        val timezoneName = c0_2.a(part3, u_2.b("text/plain"))
        return toResult(apiService.putPetBank(
            requestId = createRequestId("09010"),
            bankInfo = bankInfo,
            ts = ts,
            timeZone = timeZone,
            timezoneName = timezoneName
        ))
    }

    override suspend fun postOrderReservationConfirm(payment: WholeCakePayment) : Result<ReserveResult> {
        return toResult(apiService.postOrderReservationConfirm(
            requestId = createRequestId("03006"),
            body = payment
        ))
    }

    override suspend fun putMemberTerms(join: Join): Result<CommonResult> {
        return toResult(apiService.putMemberTerms(
            requestId = createRequestId("01013"),
            body = join
        ))
    }
}
