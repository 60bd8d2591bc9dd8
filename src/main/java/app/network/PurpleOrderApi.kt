/*
 * Declares the app's remote operations as one interface, split by comment banners into main,
 * order, shop, store, prepaid, pet, other, member, gift and contact groups. Every member except
 * getSessionToken is a suspend function, so callers must invoke them from a coroutine. Return
 * types take four shapes: Result around a typed model, Retrofit's Response with a raw String body,
 * ApiResponse around a nullable model for the three phone-certification calls, and a bare String
 * for getOrderTerm and getSessionToken. Inputs are either request model objects or positional
 * String identifiers and range bounds.
 */
package app.network

import app.common.Result
import com.weldetec.purpleorder.data.remote.request.ContactAdd
import com.weldetec.purpleorder.data.remote.request.CouponSend
import com.weldetec.purpleorder.data.remote.request.GiftSend
import com.weldetec.purpleorder.data.remote.request.GiftSendPrepaid
import com.weldetec.purpleorder.data.remote.request.GoodsCart
import com.weldetec.purpleorder.data.remote.request.Join
import com.weldetec.purpleorder.data.remote.request.Main
import com.weldetec.purpleorder.data.remote.request.OrderConfirm
import com.weldetec.purpleorder.data.remote.request.OrderCoupon
import com.weldetec.purpleorder.data.remote.request.OrderPayment
import com.weldetec.purpleorder.data.remote.request.Password
import com.weldetec.purpleorder.data.remote.request.Prepaid
import com.weldetec.purpleorder.data.remote.request.PrepaidAdd
import com.weldetec.purpleorder.data.remote.request.PrepaidPurchase
import com.weldetec.purpleorder.data.remote.request.Receipt
import com.weldetec.purpleorder.data.remote.request.RequestCart
import com.weldetec.purpleorder.data.remote.request.RequestFavorites
import com.weldetec.purpleorder.data.remote.request.SalesCheck
import com.weldetec.purpleorder.data.remote.request.StoreSearch
import com.weldetec.purpleorder.data.remote.request.WholeCakeConfirm
import com.weldetec.purpleorder.data.remote.request.WholeCakeDate
import com.weldetec.purpleorder.data.remote.request.WholeCakePayment
import com.weldetec.purpleorder.data.remote.response.ApiResponse
import com.weldetec.purpleorder.data.remote.response.AreaResult
import com.weldetec.purpleorder.data.remote.response.AuthCheck
import com.weldetec.purpleorder.data.remote.response.GiftResult
import com.weldetec.purpleorder.data.remote.response.OrderHistory
import com.weldetec.purpleorder.data.remote.response.PhoneValidation
import com.weldetec.purpleorder.ui.members.certification.GetValidationPhoneNumberRequest
import com.weldetec.purpleorder.ui.members.certification.PostJoinCheckRequest
import com.weldetec.purpleorder.ui.members.certification.PutAuthCheckLoginDirectRequest
import com.weldetec.purpleorder.data.remote.response.BasketResult
import com.weldetec.purpleorder.data.remote.response.CartResult
import com.weldetec.purpleorder.data.remote.response.CategoryResult
import com.weldetec.purpleorder.data.remote.response.CommonResult
import com.weldetec.purpleorder.data.remote.response.Contact
import com.weldetec.purpleorder.data.remote.response.ContactCategoryResult
import com.weldetec.purpleorder.data.remote.response.ContactListResult
import com.weldetec.purpleorder.data.remote.response.Coupon
import com.weldetec.purpleorder.data.remote.response.CouponResult
import com.weldetec.purpleorder.data.remote.response.Faq
import com.weldetec.purpleorder.data.remote.response.Find
import com.weldetec.purpleorder.data.remote.response.Gift
import com.weldetec.purpleorder.data.remote.response.GoodsDetail
import com.weldetec.purpleorder.data.remote.response.MainOrderResult
import com.weldetec.purpleorder.data.remote.response.MainResult
import com.weldetec.purpleorder.data.remote.response.Member
import com.weldetec.purpleorder.data.remote.response.MemberGrade
import com.weldetec.purpleorder.data.remote.response.MemberGradeRecord
import com.weldetec.purpleorder.data.remote.response.MemberResult
import com.weldetec.purpleorder.data.remote.response.Notice
import com.weldetec.purpleorder.data.remote.response.OrderHistoryResult
import com.weldetec.purpleorder.data.remote.response.OrderResult
import com.weldetec.purpleorder.data.remote.response.PaymentResult
import com.weldetec.purpleorder.data.remote.response.Pet
import com.weldetec.purpleorder.data.remote.response.PetBank
import com.weldetec.purpleorder.data.remote.response.PetCashBackList
import com.weldetec.purpleorder.data.remote.response.PetIconResult
import com.weldetec.purpleorder.data.remote.response.PetKindResult
import com.weldetec.purpleorder.data.remote.response.PetStampResult
import com.weldetec.purpleorder.data.remote.response.PrepaidAuto
import com.weldetec.purpleorder.data.remote.response.PrepaidCard
import com.weldetec.purpleorder.data.remote.response.PrepaidCardResult
import com.weldetec.purpleorder.data.remote.response.PrepaidMain
import com.weldetec.purpleorder.data.remote.response.PrepaidPurchaseResult
import com.weldetec.purpleorder.data.remote.response.PrepaidResult
import com.weldetec.purpleorder.data.remote.response.ReserveResult
import com.weldetec.purpleorder.data.remote.response.SendMessage
import com.weldetec.purpleorder.data.remote.response.StampResult
import com.weldetec.purpleorder.data.remote.response.Store
import com.weldetec.purpleorder.data.remote.response.StoreResult
import com.weldetec.purpleorder.data.remote.response.Terms
import com.weldetec.purpleorder.data.remote.response.Version
import com.weldetec.purpleorder.data.type.AreaType
import com.weldetec.purpleorder.data.type.FaqType
import com.weldetec.purpleorder.data.type.LetterResult
import com.weldetec.purpleorder.data.type.OrderType
import com.weldetec.purpleorder.data.type.ReserveType
import okhttp3.MultipartBody
import retrofit2.Response

/**
 * None of the members has a body, so an implementing class must override every one; the two
 * getGift overloads are told apart only by their parameter lists.
 */
interface PurpleOrderApi {
    /**
     * The only non-suspend member, so it can be read outside a coroutine; it returns the token
     * directly rather than wrapped in Result.
     */
    fun getSessionToken(): String

    /**
     * Takes no arguments and yields CommonResult, the type that most add, update, delete and
     * cancel calls in this interface also return.
     */
    suspend fun resetData(): Result<CommonResult>



    //--------------------------- Main --------------------------------//
    suspend fun getNotices(): Result<List<Notice>>

    suspend fun getVersion() : Result<Version>

    /**
     * Returns Retrofit's Response with a String body instead of a parsed model, so callers check
     * isSuccessful themselves and must handle body() being null.
     */
    suspend fun getAgreementPage(): Response<String>

    /**
     * Same raw Response<String> shape as getAgreementPage; nothing is parsed into a model.
     */
    suspend fun getHomePage(): Response<String>

    /**
     * Needs a Main request object, while getMainOrder below takes no arguments at all.
     */
    suspend fun getMain(main: Main): Result<MainResult>

    suspend fun getMainOrder(): Result<MainOrderResult>

    //--------------------------------------------------------------//



    //--------------------------- Order --------------------------------//

    suspend fun getOrder(begin: String, end: String): Result<OrderHistoryResult>

    /**
     * Adds a filter String to the begin/end range that getOrder takes; all three parameters are
     * Strings, so the compiler cannot catch them passed in the wrong order.
     */
    suspend fun getOrderHistory(begin: String, end: String, filter: String): Result<OrderHistoryResult>

    /**
     * Has exactly the same parameters and return type as getOrderHistory, so the two can only be
     * told apart by name at the call site.
     */
    suspend fun getOrderHistoryPage(begin: String, end: String, filter: String): Result<OrderHistoryResult>

    /**
     * Takes a whole OrderHistory entry rather than an id and yields the receipt as a String inside
     * Result, not as a model.
     */
    suspend fun getReceiptDetail(order: OrderHistory): Result<String>

    suspend fun getContactCategories(): Result<ContactCategoryResult>

    /**
     * Sends an OrderConfirm and yields an OrderResult, the same result type that payOrder returns.
     */
    suspend fun confirmOrder(order: OrderConfirm): Result<OrderResult>

    /**
     * payOrder and payOrderWeb both take an OrderPayment; this one yields a parsed OrderResult,
     * the web variant a raw String response.
     */
    suspend fun payOrder(payment: OrderPayment): Result<OrderResult>

    suspend fun payOrderWeb(payment: OrderPayment): Response<String>

    /**
     * Identifies the order only by its orderNo String and returns the common acknowledgement type.
     */
    suspend fun cancelOrder(orderNo: String): Result<CommonResult>



    //-----------------------------------------------------------------//




    //--------------------------- Shop --------------------------------//
    suspend fun getGoodsDetail(
        category: String, price: String
    ): Result<GoodsDetail>

    /**
     * Same category and price String pair as getGoodsDetail; price travels as text, not as a
     * number.
     */
    suspend fun getGoodsDetailForStore(
        category: String, price: String
    ): Result<GoodsDetail>

    /**
     * Looks goods up by code plus changeCode, both Strings, so their order must match the
     * declaration.
     */
    suspend fun getGoodsDetailByCode(
        code: String,
        changeCode: String
    ): Result<GoodsDetail>

    /**
     * Takes the search text as one String and yields a single Find object.
     */
    suspend fun findItem(find: String): Result<Find>

    /**
     * addToCart, removeFromCart and updateCart all take the same RequestCart model, so the caller
     * picks the operation by which method it calls.
     */
    suspend fun addToCart(cart: RequestCart): Result<CommonResult>

    /**
     * getCartDetails and getCart share a signature: no arguments, CartResult back.
     */
    suspend fun getCartDetails(): Result<CartResult>

    suspend fun getCart(): Result<CartResult>

    /**
     * The only cart call that takes a GoodsCart and the only one that yields a BasketResult.
     */
    suspend fun getBasket(goods: GoodsCart): Result<BasketResult>

    suspend fun removeFromCart(cart: RequestCart): Result<CommonResult>

    suspend fun updateCart(cart: RequestCart): Result<CommonResult>

    /**
     * removeItem and clearCart both take a single id String and return CommonResult.
     */
    suspend fun removeItem(id: String): Result<CommonResult>

    suspend fun clearCart(id: String): Result<CommonResult>

    /**
     * getCategories and getCategoryByParent take the same parent String and return CategoryResult.
     */
    suspend fun getCategories(parent: String): Result<CategoryResult>

    suspend fun getCategoryByParent(parent: String): Result<CategoryResult>

    /**
     * getCategory and getCategoryDetail both take a code String and return CategoryResult.
     */
    suspend fun getCategory(code: String): Result<CategoryResult>

    suspend fun getCategoryDetail(code: String): Result<CategoryResult>

    /**
     * flag is a non-null Boolean, so only true and false can be passed here.
     */
    suspend fun getCategoriesByFlag(flag: Boolean): Result<CategoryResult>

    //--------------------------------------------------------------//



    //--------------------------- Store --------------------------------//
    suspend fun getStores(): Result<StoreResult>

    /**
     * Area lookups are keyed by the AreaType type rather than a free String.
     */
    suspend fun getAreas(type: AreaType): Result<AreaResult>

    /**
     * Takes no coordinates or other arguments, like getNearestStore further down.
     */
    suspend fun getNearbyStores(): Result<StoreResult>

    /**
     * Returns a single Store, whereas the list lookups above return StoreResult.
     */
    suspend fun getStoreDetail(storeCode: String): Result<Store>

    suspend fun getFavoriteStores(): Result<StoreResult>

    /**
     * Search criteria arrive as one StoreSearch object instead of separate parameters.
     */
    suspend fun searchStores(search: StoreSearch): Result<StoreResult>

    /**
     * addFavorites and removeFavorites take the same RequestFavorites model.
     */
    suspend fun addFavorites(favorites: RequestFavorites): Result<CommonResult>

    suspend fun removeFavorites(favorites: RequestFavorites): Result<CommonResult>

    suspend fun getStoreList(): Result<StoreResult>

    // reserve stores
    suspend fun getReserveStores(type: ReserveType): Result<StoreResult>

    /**
     * saveStore and updateStore both take a complete Store object rather than a store code.
     */
    suspend fun saveStore(store: Store): Result<CommonResult>

    suspend fun updateStore(store: Store): Result<CommonResult>

    /**
     * Yields one Store and takes no location argument.
     */
    suspend fun getNearestStore(): Result<Store>

    //--------------------------------------------------------------//


    //--------------------------- Prepaid --------------------------------//

    suspend fun getPrepaidPurchases(): Result<PrepaidPurchaseResult>

    /**
     * Same signature as getPrepaidPurchases and getPrepaidPurchaseHistory: no arguments,
     * PrepaidPurchaseResult back.
     */
    suspend fun getPrepaidPurchaseList(): Result<PrepaidPurchaseResult>

    suspend fun getPrepaidPurchaseHistory(): Result<PrepaidPurchaseResult>

    /**
     * Takes no arguments, unlike getPrepaidCards, which needs a code.
     */
    suspend fun getPrepaidCardHistory(): Result<PrepaidCardResult>

    suspend fun getPrepaidCards(code: String): Result<PrepaidCardResult>

    /**
     * state is a nullable Boolean, so null is a third value callers may pass besides true and
     * false.
     */
    suspend fun getPrepaidCardsByState(state: Boolean?): Result<PrepaidCardResult>

    /**
     * The card's sequence, then the start and end of the history range, in that order.
     */
    suspend fun getPrepaidCard(code: String, start: String, end: String): Result<PrepaidCard>

    /**
     * Looks up auto-charge settings for one code; updatePrepaidAuto and renewPrepaidAuto send a
     * PrepaidAuto back.
     */
    suspend fun getPrepaidAuto(code: String): Result<PrepaidAuto>

    /**
     * Takes a Prepaid model, the same type postPrepaid, payPrepaid and cancelPrepaid accept.
     */
    suspend fun getPrepaidMain(prepaid: Prepaid): Result<PrepaidMain>

    /**
     * Takes a PrepaidAdd and, unlike most writes here, returns PrepaidResult rather than
     * CommonResult.
     */
    suspend fun addPrepaid(prepaid: PrepaidAdd): Result<PrepaidResult>

    /**
     * source and target are both Strings, so swapping them still compiles; keep source first.
     */
    suspend fun postPrepaidTransfer(source: String, target: String): Result<PrepaidResult>

    suspend fun getMyPrepaidCards(): Result<PrepaidCardResult>

    /**
     * Purchase returns a raw String response, not a parsed PrepaidPurchaseResult.
     */
    suspend fun purchasePrepaid(purchase: PrepaidPurchase): Response<String>

    /**
     * postPrepaid and payPrepaid take the same Prepaid; this one returns a raw response,
     * payPrepaid a Result.
     */
    suspend fun postPrepaid(prepaid: Prepaid): Response<String>

    suspend fun payPrepaid(prepaid: Prepaid): Result<CommonResult>

    /**
     * Prepaid gifts use GiftSendPrepaid, a separate model from the GiftSend used by sendGift.
     */
    suspend fun sendPrepaidGift(gift: GiftSendPrepaid): Response<String>

    /**
     * updatePrepaidAuto yields CommonResult, while renewPrepaidAuto with the same argument yields
     * a raw String response.
     */
    suspend fun updatePrepaidAuto(prepaidAuto: PrepaidAuto): Result<CommonResult>

    suspend fun cancelPrepaid(prepaid: Prepaid): Result<CommonResult>

    /**
     * Identifies the item by recordCode only, as cancelPrepaidPurchase and cancelPrepaidCharge
     * also do.
     */
    suspend fun deletePrepaidChargeAutoCancel(recordCode: String): Result<CommonResult>

    suspend fun renewPrepaidAuto(prepaidAuto: PrepaidAuto): Response<String>
    //--------------------------------------------------------------//


    //--------------------------- Pet Info --------------------------------//

    suspend fun getPetCashBacks(): Result<PetCashBackList>

    /**
     * The pet lookups up to getPetStampList take no arguments and each return their own result
     * type.
     */
    suspend fun getPetKinds(): Result<PetKindResult>

    suspend fun getPetIcons(): Result<PetIconResult>

    suspend fun getPetBank(): Result<PetBank>

    suspend fun getPetStampList(): Result<PetStampResult>

    /**
     * addPet, deletePet and updatePet each take the whole Pet object, including for deletion.
     */
    suspend fun addPet(pet: Pet): Result<CommonResult>

    suspend fun deletePet(pet: Pet): Result<CommonResult>

    suspend fun updatePet(pet: Pet): Result<CommonResult>

    /**
     * Stamp history is bounded by start and end Strings, in that order.
     */
    suspend fun getPetStampHistory(
        start: String, end: String
    ): Result<PetStampResult>

    suspend fun getPetStamps(): Result<PetStampResult>

    /**
     * Takes memberBankCode and cancelMessage as two Strings; their order must match the
     * declaration.
     */
    suspend fun updateStoreByCode(memberBankCode: String, cancelMessage: String): Result<CommonResult>


    //--------------------------------------------------------------//



    //--------------------------- Other --------------------------------//

    suspend fun sendMessage(message: String): Result<SendMessage>

    /**
     * Returns a plain List<Faq> inside Result, filtered by FaqType and a free text String.
     */
    suspend fun getFaqList(type: FaqType, text: String): Result<List<Faq>>

    /**
     * Sends a SalesCheck and returns CommonResult.
     */
    suspend fun submitSalesCheck(check: SalesCheck): Result<CommonResult>

    /**
     * getWebPage and getNoticePush both return raw Response<String> and take no arguments.
     */
    suspend fun getWebPage(): Response<String>

    suspend fun getNoticePush(): Response<String>

    /**
     * LetterResult comes from the type package, not from the response models.
     */
    suspend fun getLetters(): Result<LetterResult>

    suspend fun submitReceipt(receipt: Receipt): Result<CommonResult>

    /**
     * type is a nullable OrderType, so code alone may be sent with null.
     */
    suspend fun submitOrderPage(
        code: String, type: OrderType?
    ): Response<String>

    /**
     * Order coupons need an OrderCoupon request, while getCoupons takes none.
     */
    suspend fun getOrderCoupons(coupon: OrderCoupon): Result<CouponResult>

    suspend fun getCoupons(): Result<CouponResult>

    suspend fun getCoupon(couponCode: String): Result<Coupon>

    /**
     * Takes a whole Coupon, such as one returned by getCoupon, rather than its code.
     */
    suspend fun useCoupon(coupon: Coupon): Result<CommonResult>

    /**
     * Takes a couponCode String and returns CommonResult.
     */
    suspend fun checkEmail(couponCode: String): Result<CommonResult>

    suspend fun getCouponRecord(begin: String, end: String): Result<CouponResult>

    /**
     * Returns SendMessage, the same result type as sendMessage above.
     */
    suspend fun sendCoupon(couponSend: CouponSend): Result<SendMessage>

    suspend fun getStamps(): Result<StampResult>

    /**
     * Stamp history takes begin then end, mirroring getPetStampHistory's start and end.
     */
    suspend fun getStampHistory(
        begin: String, end: String
    ): Result<StampResult>

    /**
     * Whole-cake calls take separate request models: WholeCakeDate, WholeCakeConfirm and
     * WholeCakePayment.
     */
    suspend fun reserveWholeCakeDate(date: WholeCakeDate): Result<CommonResult>

    suspend fun confirmWholeCake(confirm: WholeCakeConfirm): Result<ReserveResult>

    /**
     * payWholeCakeWeb and payWholeCake take the same WholeCakePayment; this one returns a raw
     * response, the other a ReserveResult.
     */
    suspend fun payWholeCakeWeb(payment: WholeCakePayment): Response<String>

    suspend fun payWholeCake(payment: WholeCakePayment): Result<ReserveResult>

    /**
     * Looks up a payment result by a single id String.
     */
    suspend fun getPaymentResult(id: String): Result<PaymentResult>

    //--------------------------------------------------------------//




    //--------------------------- Member --------------------------------//
    suspend fun modifyPetBank(
        part: MultipartBody.Part?, memberBankCode: String, bankCode: String,
        bankNumber: String
    ): Result<CommonResult>

    /**
     * The request carries a multipart part, so it is built as multipart with bankCode and
     * accountNumber alongside.
     */
    suspend fun linkAccount(
        part: MultipartBody.Part?, bankCode: String,
        accountNumber: String
    ): Result<CommonResult>

    /**
     * The password change is carried in a Password model, unlike deleteAccount, which takes a raw
     * String.
     */
    suspend fun changePassword(password: Password): Result<CommonResult>

    /**
     * Takes the card as memberCardSeq, a String.
     */
    suspend fun deleteAutoCharge(memberCardSeq: String): Result<CommonResult>

    suspend fun verifyAuthCode(id: String): Result<CommonResult>

    suspend fun cancelPrepaidPurchase(recordCode: String): Result<CommonResult>

    /**
     * getTerms takes a type String, while getTermsDetail and getTermsForPolicy take a code String;
     * all three yield Terms.
     */
    suspend fun getTerms(type: String): Result<Terms>

    suspend fun getTermsDetail(code: String): Result<Terms>

    suspend fun getTermsForPolicy(code: String): Result<Terms>

    /**
     * Returns a bare String with no Result wrapper around it, unlike the other term lookups.
     */
    suspend fun getOrderTerm(type: ReserveType): String

    /**
     * submitJoin and registerMember take the same Join model and return CommonResult.
     */
    suspend fun submitJoin(join: Join): Result<CommonResult>

    suspend fun registerMember(join: Join): Result<CommonResult>

    suspend fun getMemberGrade(): Result<MemberGrade>

    /**
     * getMemberInfo and memberInfo share a signature: no arguments, MemberResult back.
     */
    suspend fun getMemberInfo(): Result<MemberResult>

    suspend fun memberInfo(): Result<MemberResult>

    suspend fun verifyCode(cupType: String): Result<CommonResult>

    suspend fun getMemberGradeRecord(): Result<MemberGradeRecord>

    /**
     * All three fields are Strings, including isNoAd, so it is passed as text rather than as a
     * Boolean.
     */
    suspend fun updateMemberInfo(
        name: String, birthday: String, isNoAd: String
    ): Result<CommonResult>

    suspend fun cancelPrepaidCharge(recordCode: String): Result<CommonResult>

    suspend fun cancelReservation(orderCode: String): Result<CommonResult>

    suspend fun deleteAccount(password: String): Result<CommonResult>

    /**
     * pid and authKey are both nullable, so either may be passed as null.
     */
    suspend fun getMember(pid: String?, authKey: String?): Result<Member>

    /**
     * The three certification calls take request classes and return ApiResponse with a nullable
     * payload, so a response may carry no AuthCheck, PhoneValidation or CommonResult.
     */
    suspend fun postAuthCheckPhoneAccountExist(request: PostJoinCheckRequest): ApiResponse<AuthCheck?>

    suspend fun getValidationPhoneNumber(request: GetValidationPhoneNumberRequest): ApiResponse<PhoneValidation?>

    suspend fun putAuthCheckLoginDirect(request: PutAuthCheckLoginDirectRequest): ApiResponse<CommonResult?>


    //--------------------------------------------------------------//



    //--------------------------- Gift --------------------------------//

    suspend fun getGift(id: String): Result<Gift>

    /**
     * Overload of getGift: with one id it returns a single Gift, with begin and end it returns a
     * GiftResult.
     */
    suspend fun getGift(begin: String, end: String): Result<GiftResult>

    suspend fun cancelGift(giftCode: String): Result<CommonResult>

    /**
     * Sending a gift returns a raw String response rather than a parsed result.
     */
    suspend fun sendGift(gift: GiftSend): Response<String>

    //--------------------------------------------------------------//





    //--------------------------- Contact --------------------------------//

    suspend fun getContactList(): Result<List<ContactListResult>>

    /**
     * getContact and getContactDetail both take an id String and return a Contact.
     */
    suspend fun getContact(id: String): Result<Contact>

    suspend fun getContactDetail(id: String): Result<Contact>

    suspend fun deleteContact(id: String): Result<CommonResult>

    suspend fun addContact(contact: ContactAdd): Result<CommonResult>

    /**
     * Updates reuse the ContactAdd model that addContact sends.
     */
    suspend fun updateContact(contact: ContactAdd): Result<CommonResult>

}
