/*
 * Wraps each ApiService endpoint in a suspend override that stamps the request with a fresh id
 * and, for most calls, turns the Retrofit response into the app's Result type. A call runs like
 * this: createRequestId builds the id from the call's own five-digit code, the ApiService method
 * is invoked with that id and the call's arguments, and the companion's toResult sorts the reply
 * into Result.Success or Result.Error. Location-based calls read latitude and longitude from the
 * injected AppState at the moment they run. A few calls return the raw Response<String>, or the
 * ApiService result untouched, so the caller must check them itself. Some calls delegate to
 * inherited methods. Several small JSON bodies are built by hand as strings.
 */
package app.network

import app.common.Result
import com.weldetec.purpleorder.data.remote.request.GoodsCart
import com.weldetec.purpleorder.data.remote.request.Main
import com.weldetec.purpleorder.data.remote.request.OrderConfirm
import com.weldetec.purpleorder.data.remote.request.OrderCoupon
import com.weldetec.purpleorder.data.remote.request.OrderPayment
import com.weldetec.purpleorder.data.remote.request.Password
import com.weldetec.purpleorder.data.remote.request.SalesCheck
import com.weldetec.purpleorder.data.remote.request.WholeCakeConfirm
import com.weldetec.purpleorder.data.remote.response.AreaResult
import com.weldetec.purpleorder.data.remote.response.BasketResult
import com.weldetec.purpleorder.data.remote.response.CartResult
import com.weldetec.purpleorder.data.remote.response.CategoryResult
import com.weldetec.purpleorder.data.remote.response.ContactCategoryResult
import com.weldetec.purpleorder.data.remote.response.ContactListResult
import com.weldetec.purpleorder.data.remote.response.Coupon
import com.weldetec.purpleorder.data.remote.response.CouponResult
import com.weldetec.purpleorder.data.remote.response.Find
import com.weldetec.purpleorder.data.remote.response.GoodsDetail
import com.weldetec.purpleorder.data.remote.response.MainResult
import com.weldetec.purpleorder.data.remote.response.MemberResult
import com.weldetec.purpleorder.data.remote.response.Notice
import com.weldetec.purpleorder.data.remote.response.OrderHistoryResult
import com.weldetec.purpleorder.data.remote.response.OrderResult
import com.weldetec.purpleorder.data.remote.response.PaymentResult
import com.weldetec.purpleorder.data.remote.response.PetBank
import com.weldetec.purpleorder.data.remote.response.PetCashBackList
import com.weldetec.purpleorder.data.remote.response.PetStampResult
import com.weldetec.purpleorder.data.remote.response.PrepaidAuto
import com.weldetec.purpleorder.data.remote.response.PrepaidCard
import com.weldetec.purpleorder.data.remote.response.PrepaidCardResult
import com.weldetec.purpleorder.data.remote.response.PrepaidPurchaseResult
import com.weldetec.purpleorder.data.remote.response.PrepaidResult
import com.weldetec.purpleorder.data.remote.response.ReserveResult
import com.weldetec.purpleorder.data.remote.response.StampResult
import com.weldetec.purpleorder.data.remote.response.Terms
import com.weldetec.purpleorder.data.remote.response.Version
import com.weldetec.purpleorder.data.type.AreaType
import com.weldetec.purpleorder.data.type.ReserveType
import javax.inject.Inject
import com.weldetec.purpleorder.data.remote.response.OrderHistory
import com.weldetec.purpleorder.data.type.OrderType
import com.weldetec.purpleorder.data.type.TermsType
import com.weldetec.purpleorder.ui.members.certification.GetValidationPhoneNumberRequest
import com.weldetec.purpleorder.ui.members.certification.PostJoinCheckRequest
import com.weldetec.purpleorder.ui.members.certification.PutAuthCheckLoginDirectRequest
import app.common.AppUtils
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

/**
 * Serves the whole PurpleOrderApi; the calls written in the two NetworkService classes it extends
 * are inherited. Each call builds its request id with createRequestId from a five-digit code of its
 * own, calls ApiService with it and maps the response through toResult (payOrderWeb hands the raw
 * response on).
 */
class NetworkServiceImpl @Inject constructor(
    private val apiService: ApiService,
    private val localSource: UserPrefs,
    private val converter: AppState,
) : com.weldetec.purpleorder.data.remote.NetworkService(apiService, localSource, converter) {
    companion object {
        // Request id: API code, fixed app code, then the current timestamp
        fun createRequestId(prefix: String): String {
            // A new SimpleDateFormat is made on every call, so no formatter is shared between
            // callers. It formats in the device's default time zone. Example: prefix "05003" gives
            // "05003" + "210001" + 14 time digits, 25 characters in all. Two calls with the same
            // prefix in the same second get the same id.
            return (prefix + "210001" + SimpleDateFormat(
                "yyyyMMddHHmmss",
                Locale.US
            ).format(Date()))
        }

        /**
         * Collapses three failure sources into one Result. A failed HTTP status, a status field in
         * the body other than 200, and a missing body each become Result.Error. Only a fully
         * successful reply becomes Result.Success.
         */
        fun <T> toResult(response: Response<out ApiResponse<out T?>>): Result<T> {
            val body = response.body()
            // All three checks must pass. For non-2xx replies Retrofit leaves body() null, so
            // those fall through to the message branches below. A 2xx reply whose status.status is
            // not 200 is still an error.
            if (response.isSuccessful && body != null && body.status.status == HttpURLConnection.HTTP_OK) {
                // body.data is passed on as is. A successful reply with no data field yields
                // Success carrying whatever null the body holds.
                return Result.Success(body.data)
            }
            // In practice this branch is reached by 2xx replies whose embedded status is not 200.
            // That is because body() is null for failed HTTP statuses.
            val error = body?.status
            if (error != null) {
                // Code 1054 also shows the developer message
                if (error.code == "1054")
                    // Example: message "Invalid" and developerMessage "token expired" become
                    // "Invalid<br>token expired".
                    return Result.Error(
                        error.code,
                        "${error.message}<br>${error.developerMessage}",
                    )
                return Result.Error(error.code, error.message)
            }
            // response.message() is the HTTP reason phrase. It can be blank, for example when the
            // server sends none. In that case the generic UNKNOWN popup text is used instead.
            val message = response.message()
            if (AppUtils.isNotBlank(message)) {
                return Result.Error(null, response.message())
            }
            // Last resort: no parsed body and no reason phrase. The error code stays null.
            return Result.Error(null, PopupType.UNKNOWN.message)
        }

        // The same mapping written as response.toResult(), the form most calls use
        @JvmName("responseToResult")
        fun <T> Response<out ApiResponse<out T?>>.toResult(): Result<T> = toResult(this)
    }

    override suspend fun getFaqList(
        type: FaqType,
        keyword: String
    ): Result<List<Faq>> {
        // Request-id code 00011. The FAQ list is filtered by type and keyword.
        val requestId = createRequestId("00011")
        // FaqType.SEARCH sends a null searchType, so only searchText goes out. Every other type
        // sends its own code together with the keyword.
        val body = FaqSearch(
            searchType = when (type) {
                FaqType.SEARCH -> null
                else -> type.code
            },
            searchText = keyword
        )
        val response = apiService.postFaq(requestId, body)
        return toResult(response)
    }

    /**
     * Not mapped through toResult. The caller gets the raw Response<String> and must check
     * isSuccessful and the body itself.
     */
    override suspend fun postPrepaid(prepaid: Prepaid): Response<String> {
        return apiService.postPrepaidCharge(createRequestId("07006"), prepaid)
    }

    override suspend fun updateStore(store: Store): Result<CommonResult> {
        // Sends the whole Store object to the favorite-store POST endpoint.
        return toResult(apiService.postStoreFavorite(createRequestId("05006"), store))
    }

    override suspend fun updateStoreByCode(
        storeCode: String,
        code: String
    ): Result<CommonResult> {
        // Sends storeCode and code to the deletePetCashback endpoint under request code 05006's
        // neighbour 09012. The reply is mapped like any other call.
        return toResult(
            apiService.deletePetCashback(createRequestId("09012"), storeCode, code)
        )
    }

    override suspend fun addToCart(cart: RequestCart): Result<CommonResult> {
        // Posts the RequestCart to the deleteGoodsRecipe endpoint. Any failure comes back as
        // Result.Error through toResult.
        return toResult(apiService.deleteGoodsRecipe(createRequestId("04006"), cart))
    }

    override suspend fun getStores(): Result<StoreResult> {
        // Latitude and longitude are read from AppState at call time. The store list reflects
        // wherever AppState last placed the user.
        val response = apiService
            .getStoreSearchQuestion(
                requestNumber = createRequestId("05003"),
                latitude = converter.getLatitude(),
                longitude = converter.getLongitude()
            )
        return toResult(response)
    }

    override suspend fun addFavorites(favorites: RequestFavorites): Result<CommonResult> {
        // Posts the favorites request to the postGoodsRecipe endpoint under code 04004.
        return toResult(apiService.postGoodsRecipe(createRequestId("04004"), favorites))
    }

    override suspend fun updatePet(pet: Pet): Result<CommonResult> {
        // The whole Pet object is the request body.
        return toResult(
            apiService.putPet(
                createRequestId("09003"),
                pet
            )
        )
    }

    override suspend fun addContact(add: ContactAdd): Result<CommonResult> {
        // Multipart request: every text field is wrapped as a text/plain RequestBody. storeCode
        // and goodsMainCode stay null when absent, so those parts are left out. The three image
        // parts are passed through unchanged.
        val response = apiService.postContact(
            requestNumber = createRequestId("00013"),
            contactTitle = add.title.toRequestBody("text/plain".toMediaType()),
            contactContent = add.content.toRequestBody("text/plain".toMediaType()),
            contactCategory = add.categoryCode.toRequestBody("text/plain".toMediaType()),
            contactCode = add.storeCode?.toRequestBody("text/plain".toMediaType()),
            goodsMainCode = add.goodsMainCode?.toRequestBody("text/plain".toMediaType()),
            phone = add.phone.toRequestBody("text/plain".toMediaType()),
            file1 = add.image_1,
            file2 = add.image_2,
            file3 = add.image_3
        )
        return toResult(response)
    }

    override suspend fun updateContact(add: ContactAdd): Result<CommonResult> {
        // Same multipart shape as addContact plus the contact's own code. Because of the !! below,
        // contactCode must be set. A null contactCode throws NullPointerException before any
        // request is sent.
        val response = apiService.putContact(
            requestNumber = createRequestId("00014"),
            contactCode = add.contactCode!!.toRequestBody("text/plain".toMediaType()),
            contactTitle = add.title.toRequestBody("text/plain".toMediaType()),
            contactContent = add.content.toRequestBody("text/plain".toMediaType()),
            contactCategory = add.categoryCode.toRequestBody("text/plain".toMediaType()),
            contactStoreCode = add.storeCode?.toRequestBody("text/plain".toMediaType()),
            goodsMainCode = add.goodsMainCode?.toRequestBody("text/plain".toMediaType()),
            phone = add.phone.toRequestBody("text/plain".toMediaType()),
            file1 = add.image_1,
            file2 = add.image_2,
            file3 = add.image_3
        )
        return toResult(response)
    }

    override suspend fun confirmOrder(confirm: OrderConfirm): Result<OrderResult> = toResult(apiService.postOrderConfirm(createRequestId("03002"), confirm))

    override suspend fun getPrepaidPurchaseList(): Result<PrepaidPurchaseResult> = toResult(apiService.getPrepaidPurchase(createRequestId("07010")))

    override suspend fun removeFavorites(favorites: RequestFavorites): Result<CommonResult> = toResult(apiService.putGoodsRecipe(createRequestId("04005"), favorites))

    override suspend fun confirmWholeCake(confirm: WholeCakeConfirm): Result<ReserveResult> = toResult(apiService.postOrderReservationConfirm(createRequestId("03006"), confirm))

    override suspend fun deleteContact(id: String): Result<CommonResult> = toResult(apiService.deleteContact(createRequestId("00015"), id))

    override suspend fun removeItem(id: String): Result<CommonResult> = toResult(apiService.deleteOrder(createRequestId("03014"), id))

    override suspend fun getOrderCoupons(coupon: OrderCoupon): Result<CouponResult> = with(coupon) {
        // with(coupon) lets storeCode, goodsCode and isStaffDiscount be read straight off the
        // OrderCoupon as query arguments.
        toResult(apiService.getOrderCoupon(createRequestId("03009"), storeCode, goodsCode, isStaffDiscount))
    }

    /**
     * The body is a one-field JSON string, {"personalCupType": "..."}, with cupType inserted
     * directly.
     */
    override suspend fun verifyCode(cupType: String): Result<CommonResult> = toResult(apiService.putMemberCup(createRequestId("01016"), "{\"personalCupType\": \"$cupType\"}"))

    override suspend fun deleteAccount(code: String): Result<CommonResult> = toResult(apiService.postCoupon(createRequestId("06003"), code))

    /**
     * Reservation stores are looked up by the current coordinates plus the reservation type's
     * value.
     */
    override suspend fun getReserveStores(type: ReserveType): Result<StoreResult> = toResult(apiService.getStoreReservation(createRequestId("05009"), converter.getLatitude(), converter.getLongitude(), type.value))

    /**
     * Returns a single Store rather than a list, chosen by the current coordinates.
     */
    override suspend fun getNearestStore(): Result<Store> = toResult(apiService.getStoreRecent(createRequestId("05005"), converter.getLatitude(), converter.getLongitude()))

    override suspend fun getTerms(id: String): Result<Terms> = toResult(apiService.getTerms(createRequestId("00005"), id))


    // 카테고리 조회
    override suspend fun getCategoryDetail(categoryID: String): Result<CategoryResult> {
        // The third argument here is an empty string. getCategory below passes null for the same
        // argument.
        val body = apiService.getGoods(createRequestId("04001"), categoryID, "")
        return body.toResult()
    }

    // 장바구니 api
    override suspend fun getBasket(goodsCart: GoodsCart): Result<BasketResult> {
        // The GoodsCart is posted as is. The reply is mapped through the extension form of
        // toResult.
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
        // The JSON body is assembled by hand. Each value goes through jsonEscape first, so a quote
        // or backslash in the input cannot end the string early. Example: phone 010"1 is sent as
        // "010\"1".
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
        // The phone number travels inside a Password request object.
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
        // Coordinates are taken once, just before the call, so both belong to the same AppState
        // reading.
        val latitude = converter.getLatitude()
        val longitude = converter.getLongitude()
        val response = apiService.getStoreFavorite(createRequestId("05002"), latitude, longitude)
        return response.toResult()
    }

    // 선불 자동충전 조회
    override suspend fun getPrepaidAuto(serialNumber: String): Result<PrepaidAuto> {
        // Looks up the auto-charge setting of the card with this serial number.
        val response =
            apiService.getPrePrepaidChargeAuto(createRequestId("07008"), serialNumber)
        return response.toResult()
    }

    // FAQ 조회
    override suspend fun getAgreementPage(): Response<String> {
        // Returned as a raw Response<String> from the getFaq endpoint. The caller must check
        // success itself.
        val response = apiService.getFaq(createRequestId("00010"))
        return response
    }

    // 매장 판매 확인
    override suspend fun submitSalesCheck(salesCheck: SalesCheck): Result<CommonResult> {
        // SalesCheck is the request body. The result only tells success or failure through
        // CommonResult.
        val response = apiService.getStoreSales(createRequestId("04012"), salesCheck)
        return response.toResult()
    }

    // 스탬프 조회
    override suspend fun getStampHistory(memberCode: String, period: String): Result<StampResult> {
        // Stamps are fetched for the given member and period strings, passed as they come.
        val response = apiService.getMemberStamp(
            createRequestId("01012"),
            memberCode,
            period,
        )
        return response.toResult()
    }

    // 주문 결제 결과 조회
    override suspend fun getPaymentResult(orderNo: String): Result<PaymentResult> {
        // Fetches one order's payment result by order number, under code 03005.
        val response = apiService.getOrder(createRequestId("03005"), orderNo)
        return response.toResult()
    }

    // 선불카드 조회
    override suspend fun getPrepaidCard(
        cardSn: String,
        cardNumber: String,
        storeCode: String,
    ): Result<PrepaidCard> {
        // The card serial, card number and store code all go into the detail lookup.
        val response =
            apiService.getPrepaidDetail(createRequestId("07002"), cardSn, cardNumber, storeCode)
        return response.toResult()
    }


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
    override suspend fun deletePrepaidChargeAutoCancel(productId: String): Result<CommonResult> =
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
     * Not mapped through toResult. The caller receives the raw Response<String> from the order
     * POST and reads its body and status itself.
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
    override suspend fun cancelGift(cellNo: String): Result<CommonResult> =
        apiService.deleteGift(createRequestId("08006"), cellNo).toResult()

    /**
     * 연락처 목록 조회
     */
    override suspend fun getContactList(): Result<List<ContactListResult>> =
        apiService.getContactList(createRequestId("00017")).toResult()


    /**
     * Posts the OrderPayment to the postOrderConfirm endpoint under request code 03002, and maps
     * the reply like any other call.
     */
    override suspend fun payOrder(payment: OrderPayment): Result<OrderResult> {
        val reqId = createRequestId("03002")
        val response = apiService.postOrderConfirm(reqId, payment)
        return response.toResult()
    }

    /**
     * There is no declared return type, so the type argument on toResult fixes the inferred type
     * as Result<MainResult>.
     */
    override suspend fun getMain(main: Main) = run {
        val reqId = createRequestId("02001")
        val response = apiService.postMain(reqId, main)
        response.toResult<MainResult>()
    }

    /**
     * The area type is sent as its code.
     */
    override suspend fun getAreas(type: AreaType): Result<AreaResult> {
        val reqId = createRequestId("05008")
        val response = apiService.getStoreArea(reqId, type.code)
        return response.toResult()
    }

    /**
     * Prepaid card history comes from the getPrepaidAurora endpoint under code 02005.
     */
    override suspend fun getPrepaidCardHistory(): Result<PrepaidCardResult> {
        val reqId = createRequestId("02005")
        val response = apiService.getPrepaidAurora(reqId)
        return response.toResult()
    }

    /**
     * Sends {"couponCode": "..."} to the coupon-extension PUT endpoint.
     */
    override suspend fun checkEmail(couponCode: String): Result<CommonResult> {
        val reqId = createRequestId("06007")
        val response = apiService.putCouponExtension(reqId, """{"couponCode": "$couponCode"}""")
        return response.toResult()
    }

    override suspend fun getMemberInfo(): Result<MemberResult> {
        val reqId = createRequestId("01008")
        val response = apiService.getMember(reqId)
        return response.toResult()
    }

    /**
     * The whole Pet is sent to the delete endpoint, not just an id.
     */
    override suspend fun deletePet(pet: Pet): Result<CommonResult> {
        val reqId = createRequestId("09004")
        val response = apiService.deletePet(reqId, pet)
        return response.toResult()
    }

    /**
     * Sends {"ci": "..."} to the deleteJoin endpoint under code 01004.
     */
    override suspend fun clearCart(ci: String): Result<CommonResult> {
        val reqId = createRequestId("01004")
        val response = apiService.deleteJoin(reqId, """{"ci": "$ci"}""")
        return response.toResult()
    }

    override suspend fun postPrepaidTransfer(sendCardSeq: String, memberCardSeq: String): Result<PrepaidResult> {
        val reqId = createRequestId("07013")
        // Both card sequence values go into one hand-built JSON object.
        val body = """{"sendCardSeq": "$sendCardSeq","memberCardSeq": "$memberCardSeq"}"""
        val response = apiService.postPrepaidTransfer(reqId, body)
        return response.toResult()
    }

    override suspend fun getGoodsDetailForStore(
        goodsCode: String,
        detailCode: String
    ): Result<GoodsDetail> {
        val reqId = createRequestId("04002")
        // The store comes from the current value of AppState's store LiveData. If nothing has been
        // posted yet, storeCode is null and the detail is requested without a store. A non-null
        // value that is not a Store makes the cast throw ClassCastException.
        val storeCode = (converter.getStoreListLiveData().value as Store?)?.storeCode
        val response = apiService.getGoodsDetail(reqId, goodsCode, storeCode, detailCode)
        return response.toResult()
    }

    override suspend fun getCartDetails(): Result<CartResult> {
        val reqId = createRequestId("04008")
        val response = apiService.getGoodsCart(reqId)
        return response.toResult()
    }

    /**
     * The date range strings are passed through unchanged.
     */
    override suspend fun getCouponRecord(startDate: String, endDate: String): Result<CouponResult> {
        val reqId = createRequestId("06004")
        val response = apiService.getCouponRecord(reqId, startDate, endDate)
        return response.toResult()
    }

    /**
     * Delegates to the inherited getOrderHistory with the same three arguments.
     */
    override suspend fun getOrderHistoryPage(begin: String, end: String, filter: String) =
        getOrderHistory(begin, end, filter)

    // 영수증 상세: the page comes back as text; the receipt screen loads it as a data URL
    override suspend fun getReceiptDetail(order: OrderHistory): Result<String> =
        submitOrderPage(order.orderCode, OrderType.toType(order.orderType)).let {
            // The body is UTF-8 encoded and Base64'd with NO_WRAP, so the default line breaks
            // never end up inside the URL. A null body becomes an empty payload. Example: a body
            // of <p> encodes to PHA+. A failed response gives Result.Error with the HTTP reason
            // phrase and no code.
            if (it.isSuccessful) Result.Success("data:text/html;charset=utf-8;base64," +
                android.util.Base64.encodeToString(it.body().orEmpty().toByteArray(), android.util.Base64.NO_WRAP))
            else Result.Error(null, it.message())
        }

    /**
     * Delegates to getMemberInfo, under the same request code 01008.
     */
    override suspend fun memberInfo() = getMemberInfo()

    /**
     * Delegates to the inherited getTermsDetail.
     */
    override suspend fun getTermsForPolicy(code: String) = getTermsDetail(code)

    // The caution text shown before ordering goods of the given reservation type
    override suspend fun getOrderTerm(type: ReserveType): String {
        // The when is an expression with no else branch. Adding a ReserveType value therefore
        // fails to compile until it is mapped to a TermsType here.
        val terms = when (type) {
            ReserveType.WHOLE_CAKE -> TermsType.PURPLE_ORDER_WHOLE_CAKE
            ReserveType.YOGURT -> TermsType.PURPLE_ORDER_YOGURT
            ReserveType.AURORA -> TermsType.AURORA_GOODS
            // WINE uses the general PURPLE_ORDER terms rather than a type-specific one.
            ReserveType.WINE -> TermsType.PURPLE_ORDER
        }
        // Any error, or a success with null data or null terms, yields an empty string. Callers
        // cannot tell a failed fetch from empty terms.
        return (getTermsDetail(terms.code) as? Result.Success)?.data?.terms.orEmpty()
    }

    /**
     * Delegates to the inherited getContact.
     */
    override suspend fun getContactDetail(id: String) = getContact(id)

    /**
     * This call and the next two return ApiService's result as is, without toResult. They use
     * request codes 00018, 00019 and 00020.
     */
    override suspend fun postAuthCheckPhoneAccountExist(request: PostJoinCheckRequest) =
        apiService.postAuthCheckPhoneAccountExist(createRequestId("00018"), request)

    /**
     * Only the phone number is taken from the request object and sent.
     */
    override suspend fun getValidationPhoneNumber(request: GetValidationPhoneNumberRequest) =
        apiService.getValidationPhoneNumber(createRequestId("00019"), request.phoneNumber)

    override suspend fun putAuthCheckLoginDirect(request: PutAuthCheckLoginDirectRequest) =
        apiService.putAuthCheckLoginDirect(createRequestId("00020"), request)
}
