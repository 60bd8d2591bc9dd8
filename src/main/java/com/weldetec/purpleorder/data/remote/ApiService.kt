/*
 * Declares the app's REST endpoints as Retrofit suspend functions, covering members, pets, stores,
 * goods and cart, orders, prepaid cards, coupons, gifts, cake reservations and support content.
 * Every endpoint takes a requestNumber header, so each call site has to supply one. Most methods
 * return Response wrapping ApiResponse, which lets callers read the HTTP status before unwrapping
 * the envelope. Several methods return Response of String, and those callers parse the body
 * themselves. The last three methods return the envelope directly, so a non-2xx status reaches the
 * caller as a thrown exception rather than as a value.
 */
package com.weldetec.purpleorder.data.remote

import com.weldetec.purpleorder.data.remote.request.CouponSend
import com.weldetec.purpleorder.data.remote.request.FaqSearch
import com.weldetec.purpleorder.data.remote.request.GiftSend
import com.weldetec.purpleorder.data.remote.request.GiftSendPrepaid
import com.weldetec.purpleorder.data.remote.request.GoodsCart
import com.weldetec.purpleorder.data.remote.request.Join
import com.weldetec.purpleorder.data.remote.request.Login
import com.weldetec.purpleorder.data.remote.request.Main
import com.weldetec.purpleorder.data.remote.request.OrderConfirm
import com.weldetec.purpleorder.data.remote.request.OrderPayment
import com.weldetec.purpleorder.data.remote.request.Password
import com.weldetec.purpleorder.data.remote.request.Prepaid
import com.weldetec.purpleorder.data.remote.request.PrepaidAdd
import com.weldetec.purpleorder.data.remote.request.PrepaidPurchase
import com.weldetec.purpleorder.data.remote.request.Receipt
import com.weldetec.purpleorder.data.remote.request.RequestCart
import com.weldetec.purpleorder.data.remote.request.RequestFavorites
import com.weldetec.purpleorder.data.remote.request.SalesCheck
import com.weldetec.purpleorder.data.remote.request.WholeCakeConfirm
import com.weldetec.purpleorder.data.remote.request.WholeCakeDate
import com.weldetec.purpleorder.data.remote.request.WholeCakePayment
import com.weldetec.purpleorder.data.remote.response.ApiResponse
import com.weldetec.purpleorder.data.remote.response.AreaResult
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
import com.weldetec.purpleorder.data.remote.response.GiftResult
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
import com.weldetec.purpleorder.data.type.LetterResult
import com.weldetec.purpleorder.data.remote.response.AuthCheck
import com.weldetec.purpleorder.data.remote.response.PhoneValidation
import com.weldetec.purpleorder.ui.members.certification.PostJoinCheckRequest
import com.weldetec.purpleorder.ui.members.certification.PutAuthCheckLoginDirectRequest

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

@JvmSuppressWildcards
interface ApiService {

    //아이디 찾기
    @POST("member/id")
    suspend fun postId(@Header("requestNumber") requestNumber: String, @Body password: Password
    ): Response<ApiResponse<Find>>

    //비밀번호 찾기
    @POST("member/password")
    suspend fun postPassword(@Header("requestNumber") requestNumber: String, @Body password: Password
    ): Response<ApiResponse<CommonResult>>

    //로그인
    @POST("member/login")
    suspend fun postLogin(@Header("requestNumber") requestNumber: String, @Body login: Login
    ): Response<ApiResponse<Member>>

    //로그아웃
    @POST("member/logout")
    suspend fun postLogout(@Header("requestNumber") requestNumber: String
    ): Response<ApiResponse<CommonResult>>

    //메인
    @POST("main")
    suspend fun postMain(@Header("requestNumber") requestNumber: String, @Body main: Main
    ): Response<ApiResponse<MainResult?>>

    //회원 정보
    @GET("member")
    suspend fun getMember(@Header("requestNumber") requestNumber: String
    ): Response<ApiResponse<MemberResult?>>

    //회원 등급
    @GET("member/grade")
    suspend fun getMemberGrade(@Header("requestNumber") requestNumber: String
    ): Response<ApiResponse<MemberGrade?>>

    //회원 등급 내역
    @GET("member/grade/record")
    suspend fun getMemberGradeRecord(@Header("requestNumber") requestNumber: String
    ): Response<ApiResponse<MemberGradeRecord?>>

    //회원 가입
    @GET("member/join")
    suspend fun getJoin(@Header("requestNumber") requestNumber: String, @Query("id") email: String
    ): Response<ApiResponse<CommonResult>>

    //회원 가입
    @POST("member/join")
    suspend fun postJoin(@Header("requestNumber") requestNumber: String, @Body join: Join
    ): Response<ApiResponse<CommonResult>>

    //회원 약관 정보 수정
    @PUT("member/terms")
    suspend fun putMemberTerms(@Header("requestNumber") requestNumber: String, @Body join: Join
    ): Response<ApiResponse<CommonResult>>

    //회원 탈퇴
    @HTTP(method = "DELETE", path = "member/join", hasBody = true)
    @Headers("Content-Type:application/json")
    suspend fun deleteJoin(@Header("requestNumber") requestNumber: String, @Body body: String
    ): Response<ApiResponse<CommonResult>>

    //회원 컵 수정
    @Headers("Content-Type:application/json")
    @PUT("member/cup")
    suspend fun putMemberCup(@Header("requestNumber") requestNumber: String, @Body body: String
    ): Response<ApiResponse<CommonResult>>

    //회원 영수증 수정
    @PUT("member/receipt")
    suspend fun putMemberReceipt(@Header("requestNumber") requestNumber: String, @Body receipt: Receipt
    ): Response<ApiResponse<CommonResult>>

    //회원 이메일 수정
    @Headers("Content-Type:application/json")
    @PUT("member/email")
    suspend fun putMemberEmail(@Header("requestNumber") requestNumber: String, @Body body: String
    ): Response<ApiResponse<CommonResult>>

    //회원 전화번호 수정
    @Headers("Content-Type:application/json")
    @PUT("member/phone")
    suspend fun putMemberPhone(@Header("requestNumber") requestNumber: String, @Body body: String
    ): Response<ApiResponse<CommonResult>>

    //회원 스탬프 내역
    @GET("member/stamp")
    suspend fun getMemberStamp(@Header("requestNumber") requestNumber: String,
        @Query("startDate") startDate: String, @Query("endDate") endDate: String
    ): Response<ApiResponse<StampResult?>>

    //회원 펫페이백 계좌 조회
    @GET("pet/bank")
    suspend fun getPetBank(@Header("requestNumber") requestNumber: String
    ): Response<ApiResponse<PetBank?>>

    //회원 펫페이백 계좌 등록
    @Multipart
    @POST("pet/bank")
    suspend fun postPetBank(@Header("requestNumber") requestNumber: String,
        @Part file: MultipartBody.Part?, @Part("bankCode") bankRegisterCode: RequestBody,
        @Part("bankNumber") bankRegisterAccount: RequestBody
    ): Response<ApiResponse<CommonResult>>

    //회원 펫페이백 계좌 수정
    @Multipart
    @PUT("pet/bank")
    suspend fun putPetBank(@Header("requestNumber") requestNumber: String,
        @Part file: MultipartBody.Part?, @Part("memberBankCode") bankCode: RequestBody,
        @Part("bankCode") bankRegisterCode: RequestBody,
        @Part("bankNumber") bankRegisterAccount: RequestBody
    ): Response<ApiResponse<CommonResult>>

    //회원 펫페이백 계좌 삭제
    @DELETE("pet/bank")
    suspend fun deletePetCashback(@Header("requestNumber") requestNumber: String,
        @Query("memberBankCode") bankCode: String, @Query("cancelMessage") cancelMessage: String
    ): Response<ApiResponse<CommonResult>>

    //펫페이백
    @GET("pet/cashback")
    suspend fun getPetCashback(@Header("requestNumber") requestNumber: String
    ): Response<ApiResponse<PetCashBackList?>>

    //펫 조회
    @GET("pet")
    suspend fun getPet(@Header("requestNumber") requestNumber: String
    ): Response<ApiResponse<PetStampResult?>>

    //펫 등록
    @POST("pet")
    suspend fun postPet(@Header("requestNumber") requestNumber: String, @Body pet: Pet
    ): Response<ApiResponse<CommonResult>>

    //펫 정보 수정
    @PUT("pet")
    suspend fun putPet(@Header("requestNumber") requestNumber: String, @Body pet: Pet
    ): Response<ApiResponse<CommonResult>>

    //펫 삭제
    @HTTP(method = "DELETE", path = "pet", hasBody = true)
    suspend fun deletePet(@Header("requestNumber") requestNumber: String, @Body pet: Pet
    ): Response<ApiResponse<CommonResult>>

    //펫 아이콘
    @GET("pet/icon")
    suspend fun getPetIcon(@Header("requestNumber") requestNumber: String
    ): Response<ApiResponse<PetIconResult?>>

    //펫 종류
    @GET("pet/kind")
    suspend fun getPetKind(@Header("requestNumber") requestNumber: String
    ): Response<ApiResponse<PetKindResult?>>

    //펫 스탬프 내역
    @GET("pet/stamp")
    suspend fun getPetStamp(@Header("requestNumber") requestNumber: String,
        @Query("startDate") startDate: String, @Query("endDate") endDate: String
    ): Response<ApiResponse<PetStampResult?>>

    //약관
    @GET("common/terms")
    suspend fun getTerms(@Header("requestNumber") requestNumber: String,
        @Query("termsType") termsType: String
    ): Response<ApiResponse<Terms>>

    //약관 목록
    @GET("bbs/term")
    suspend fun getTermsList(
        @Header("requestNumber") requestNumber: String
    ): Response<String>

    //주의사항
    @GET("common/terms/caution")
    suspend fun getCaution(@Header("requestNumber") requestNumber: String,
        @Query("cautionType") cautionType: String
    ): Response<ApiResponse<Terms>>

    //푸쉬 알림함
    @GET("common/notice/push")
    suspend fun getNoticePush(
        @Header("requestNumber") requestNumber: String
    ): Response<String>

    //팝업
    @GET("common/popup")
    suspend fun getPopup(@Header("requestNumber") requestNumber: String
    ): Response<ApiResponse<MutableList<Notice>?>>

    //자주 묻는 질문
    @GET("common/faq")
    suspend fun getFaq(
        @Header("requestNumber") requestNumber: String
    ): Response<String>

    //자주 묻는 질문 검색
    @POST("common/faq")
    suspend fun postFaq(@Header("requestNumber") requestNumber: String, @Body faqSearch: FaqSearch
    ): Response<ApiResponse<MutableList<Faq>?>>

    //문의 카테고리
    @GET("common/contact/category")
    suspend fun getContactCategory(@Header("requestNumber") requestNumber: String
    ): Response<ApiResponse<ContactCategoryResult?>>

    //문의 상세
    @GET("common/contact")
    suspend fun getContact(@Header("requestNumber") requestNumber: String,
        @Query("contactCode") contactCode: String
    ): Response<ApiResponse<Contact?>>

    //문의 등록
    @Multipart
    @POST("common/contact")
    suspend fun postContact(@Header("requestNumber") requestNumber: String,
        @Part("title") contactTitle: RequestBody, @Part("content") contactContent: RequestBody,
        @Part("categoryCode") contactCategory: RequestBody,
        @Part("storeCode") contactCode: RequestBody?,
        @Part("goodsMainCode") goodsMainCode: RequestBody?, @Part("phone") phone: RequestBody,
        @Part file1: MultipartBody.Part?, @Part file2: MultipartBody.Part?,
        @Part file3: MultipartBody.Part?
    ): Response<ApiResponse<CommonResult>>

    //문의 수정
    @Multipart
    @PUT("common/contact")
    suspend fun putContact(@Header("requestNumber") requestNumber: String,
        @Part("contactCode") contactCode: RequestBody,
        @Part("title") contactTitle: RequestBody, @Part("content") contactContent: RequestBody,
        @Part("categoryCode") contactCategory: RequestBody,
        @Part("storeCode") contactStoreCode: RequestBody?,
        @Part("goodsMainCode") goodsMainCode: RequestBody?, @Part("phone") phone: RequestBody,
        @Part file1: MultipartBody.Part?, @Part file2: MultipartBody.Part?,
        @Part file3: MultipartBody.Part?
    ): Response<ApiResponse<CommonResult>>

    //문의 삭제
    @DELETE("common/contact")
    suspend fun deleteContact(@Header("requestNumber") requestNumber: String,
        @Query("contactCode") contactCode: String
    ): Response<ApiResponse<CommonResult>>

    //문의 목록
    @GET("common/contact/list")
    suspend fun getContactList(@Header("requestNumber") requestNumber: String
    ): Response<ApiResponse<MutableList<ContactListResult>?>>

    //최신 버전 정보
    @GET("common/version")
    suspend fun getAppVersion(@Header("requestNumber") requestNumber: String,
        @Query("os") os: String
    ): Response<ApiResponse<Version?>>

    //공지
    @GET("common/notice")
    suspend fun getNotice(
        @Header("requestNumber") requestNumber: String
    ): Response<String>

    //가까운 매장 조회
    @GET("store")
    suspend fun getStore(@Header("requestNumber") requestNumber: String,
        @Query("latitude") latitude: String, @Query("longitude") longitude: String
    ): Response<ApiResponse<StoreResult?>>

    //최근 방문 매장 조회
    @GET("store/recent")
    suspend fun getStoreRecent(@Header("requestNumber") requestNumber: String,
        @Query("latitude") latitude: String, @Query("longitude") longitude: String
    ): Response<ApiResponse<Store?>>

    //즐겨찾는 매장 조회
    @GET("store/favorite")
    suspend fun getStoreFavorite(@Header("requestNumber") requestNumber: String,
        @Query("latitude") latitude: String, @Query("longitude") longitude: String
    ): Response<ApiResponse<StoreResult?>>

    //즐겨찾는 매장 등록
    @POST("store/favorite")
    suspend fun postStoreFavorite(@Header("requestNumber") requestNumber: String, @Body store: Store
    ): Response<ApiResponse<CommonResult>>

    //즐겨찾는 매장 해제
    @HTTP(method = "DELETE", path = "store/favorite", hasBody = true)
    suspend fun deleteStoreFavorite(@Header("requestNumber") requestNumber: String, @Body store: Store
    ): Response<ApiResponse<CommonResult>>

    //매장 지역 목록
    @GET("store/area")
    suspend fun getStoreArea(@Header("requestNumber") requestNumber: String,
        @Query("localSearch") localSearch: String
    ): Response<ApiResponse<AreaResult?>>

    //매장 상세
    @GET("store/{storeCode}")
    suspend fun getStoreDetail(
        @Header("requestNumber") requestNumber: String, @Path("storeCode") storeCode: String,
        @Query("latitude") latitude: String, @Query("longitude") longitude: String
    ): Response<ApiResponse<Store?>>

    //매장 검색
    @GET("store/search")
    suspend fun getStoreSearch(@Header("requestNumber") requestNumber: String,
        @Query("latitude") latitude: String, @Query("longitude") longitude: String,
        @Query("localSearch") localSearch: String?, @Query("localSearchDetail") localSearchDetail: String?,
        @Query("storeName") storeName: String?,  @Query("isDeCaffeine") isDeCaffeine: String?,
        @Query("isSoyMilk") isSoyMilk: String?, @Query("isWifi") isWifi: String?,
        @Query("isParking") isParking: String?, @Query("isSmoking") isSmoking: String?,
        @Query("isMachine") isMachine: String?, @Query("isCapsule") isCapsule: String?,
        @Query("isDelivery") isDelivery: String?, @Query("isEsmoking") isEsmoking: String?,
        @Query("isPet") isPet: String?, @Query("isCake") isCake: String?,
        @Query("isDrive") isDrive: String?
    ): Response<ApiResponse<StoreResult?>>

    //매장 검색
    @GET("store/search")
    suspend fun getStoreSearchPet(@Header("requestNumber") requestNumber: String,
        @Query("latitude") latitude: String, @Query("longitude") longitude: String,
        @Query("isPet") isPet: String
    ): Response<ApiResponse<StoreResult?>>

    //매장 검색
    @GET("store/search")
    suspend fun getStoreSearchQuestion(@Header("requestNumber") requestNumber: String,
        @Query("latitude") latitude: String, @Query("longitude") longitude: String
    ): Response<ApiResponse<StoreResult?>>

    //빠른 품절 확인
    @POST("goods/salesCheck")
    suspend fun getStoreSales(@Header("requestNumber") requestNumber: String, @Body salesCheck: SalesCheck
    ): Response<ApiResponse<CommonResult>>

    //스탬프 팝업
    @GET("main/stamp")
    suspend fun getStampPopup(@Header("requestNumber") requestNumber: String
    ): Response<ApiResponse<StampResult?>>

    //프리페이드 팝업
    @GET("main/prepaid")
    suspend fun getPrepaidPopup(@Header("requestNumber") requestNumber: String
    ): Response<ApiResponse<PrepaidCardResult?>>

    //펫 팝업
    @GET("main/pet")
    suspend fun getPetPopup(@Header("requestNumber") requestNumber: String
    ): Response<ApiResponse<PetStampResult?>>

    //오로라 에디션
    @GET("main/aurora")
    suspend fun getPrepaidAurora(@Header("requestNumber") requestNumber: String
    ): Response<ApiResponse<PrepaidCardResult?>>

    //오로라 카드 구매 조회
    @GET("prepaid/purchase/aurora")
    suspend fun getPrepaidPurchaseAurora(@Header("requestNumber") requestNumber: String
    ): Response<ApiResponse<PrepaidPurchaseResult?>>

    //선물 가능한 카드
    @GET("gift/prepaid")
    suspend fun getGiftPrepaid(@Header("requestNumber") requestNumber: String
    ): Response<ApiResponse<PrepaidPurchaseResult?>>

    //선물 메시지
    @GET("gift/letter")
    suspend fun getGiftLetter(@Header("requestNumber") requestNumber: String
    ): Response<ApiResponse<LetterResult?>>

    //선물 내역
    @GET("gift")
    suspend fun getGift(@Header("requestNumber") requestNumber: String,
        @Query("startDate") startDate: String, @Query("endDate") endDate: String
    ): Response<ApiResponse<GiftResult?>>

    //상세 선물
    @GET("gift/{giftCode}")
    suspend fun getGiftCode(@Header("requestNumber") requestNumber: String,
        @Path("giftCode") giftCode: String
    ): Response<ApiResponse<Gift?>>

    //주문 사용 가능한 쿠폰
    @GET("order/coupon")
    suspend fun getOrderCoupon(@Header("requestNumber") requestNumber: String,
        @Query("storeCode") storeCode: String, @Query("goodsCode") goodsCode: String,
        @Query("isStaffDiscount") isStaffDiscount: String
    ): Response<ApiResponse<CouponResult?>>

    //선물하기 카테고리
    @GET("gift/goods")
    suspend fun getGift(@Header("requestNumber") requestNumber: String,
        @Query("categoryGroup") categoryGroup: String
    ): Response<ApiResponse<CategoryResult?>>

    //상품 카테고리
    @GET("goods/category")
    suspend fun getGoodsCategory(@Header("requestNumber") requestNumber: String,
        @Query("isGift") isGift: String
    ): Response<ApiResponse<CategoryResult?>>

    //카테고리 별 상품
    @GET("goods")
    suspend fun getGoods(@Header("requestNumber") requestNumber: String,
        @Query("categoryGroup") categoryCode: String, @Query("storeCode") storeCode: String?
    ): Response<ApiResponse<CategoryResult?>>

    //상품 상세
    @GET("goods/{goodsMainCode}")
    suspend fun getGoodsDetail(@Header("requestNumber") requestNumber: String,
        @Path("goodsMainCode") goodsMainCode: String, @Query("storeCode") storeCode: String?,
        @Query("orderGoodsCode") orderGoodsCode: String?
    ): Response<ApiResponse<GoodsDetail?>>

    //전체 케이크 조회
    @GET("goods/{goodsMainCode}")
    suspend fun getWholeCakeDetail(@Header("requestNumber") requestNumber: String,
        @Path("goodsMainCode") goodsMainCode: String, @Query("storeCode") storeStoreCode: String
    ): Response<ApiResponse<GoodsDetail?>>

    //장바구니 조회
    @GET("goods/cart")
    suspend fun getGoodsCart(
        @Header("requestNumber") requestNumber: String
    ): Response<ApiResponse<CartResult?>>

    //장바구니 등록
    @POST("goods/cart")
    suspend fun postGoodsCart(@Header("requestNumber") requestNumber: String,
        @Body goodsCart: GoodsCart
    ): Response<ApiResponse<BasketResult?>>

    //장바구니 삭제
    @HTTP(method = "DELETE", path = "goods/cart", hasBody = true)
    suspend fun deleteGoodsCart(@Header("requestNumber") requestNumber: String,
        @Body requestCart: RequestCart
    ): Response<ApiResponse<CommonResult>>

    //레시피 조회
    @GET("goods/recipe")
    suspend fun getGoodsRecipe(
        @Header("requestNumber") requestNumber: String
    ): Response<ApiResponse<CartResult?>>

    //레시피 등록
    @POST("goods/recipe")
    suspend fun postGoodsRecipe(@Header("requestNumber") requestNumber: String,
        @Body requestFavorites: RequestFavorites
    ): Response<ApiResponse<CommonResult>>

    //레시피 삭제
    @HTTP(method = "DELETE", path = "goods/recipe", hasBody = true)
    suspend fun deleteGoodsRecipe(@Header("requestNumber") requestNumber: String,
        @Body requestCart: RequestCart
    ): Response<ApiResponse<CommonResult>>

    //레시피 수정
    @PUT("goods/recipe")
    suspend fun putGoodsRecipe(@Header("requestNumber") requestNumber: String,
        @Body requestFavorites: RequestFavorites
    ): Response<ApiResponse<CommonResult>>

    //레시피 순위 변경
    @PUT("goods/recipe/sort")
    suspend fun putGoodsRecipeSort(@Header("requestNumber") requestNumber: String,
        @Body requestCart: RequestCart
    ): Response<ApiResponse<CommonResult>>

    //결제 예정 금액
    @POST("order/confirm")
    suspend fun postOrderConfirm(@Header("requestNumber") requestNumber: String,
        @Body orderConfirm: OrderConfirm
    ): Response<ApiResponse<OrderResult?>>

    //결제 예정 금액
    @POST("order/confirm")
    suspend fun postOrderConfirm(@Header("requestNumber") requestNumber: String,
        @Body orderPayment: OrderPayment
    ): Response<ApiResponse<OrderResult?>>

    //상품 주문
    @POST("order")
    suspend fun postOrder(@Header("requestNumber") requestNumber: String,
        @Body orderPayment: OrderPayment
    ): Response<String>

    //프리 페이드 카드
    @GET("prepaid")
    suspend fun getPrepaid(@Header("requestNumber") requestNumber: String,
        @Query("sortType") memberCardType: String
    ): Response<ApiResponse<PrepaidCardResult?>>

    //상품 주문 가능 프리 페드 카드
    @GET("order/prepaid")
    suspend fun getOrderPrepaid(@Header("requestNumber") requestNumber: String,
        @Query("isGift") isGift: String
    ): Response<ApiResponse<PrepaidCardResult?>>

    //프리 페이드 상세
    @GET("prepaid/{memberCardSeq}")
    suspend fun getPrepaidDetail(
        @Header("requestNumber") requestNumber: String, @Path("memberCardSeq") memberCardSeq: String,
        @Query("startDate") startDate: String, @Query("endDate") endDate: String
    ): Response<ApiResponse<PrepaidCard?>>

    //프리 페이드 환불/분실 신고
    @POST("prepaid/report")
    suspend fun postPrepaidReport(@Header("requestNumber") requestNumber: String, @Body prepaid: Prepaid
    ): Response<ApiResponse<CommonResult>>

    //프리 페이드 구매 조회
    @GET("prepaid/purchase")
    suspend fun getPrepaidPurchase(@Header("requestNumber") requestNumber: String
    ): Response<ApiResponse<PrepaidPurchaseResult?>>

    //프리 페이드 충전
    @POST("prepaid/charge")
    suspend fun postPrepaidCharge(@Header("requestNumber") requestNumber: String, @Body prepaid: Prepaid
    ): Response<String>

    //프리 페이드 주문
    @POST("prepaid/purchase")
    suspend fun postPrepaidPurchase(@Header("requestNumber") requestNumber: String, @Body prepaidPurchase: PrepaidPurchase
    ): Response<String>

    //프리 페이드 구매 취소
    @HTTP(method = "DELETE", path = "prepaid/purchase", hasBody = true)
    @Headers("Content-Type:application/json")
    suspend fun deletePrepaidPurchase(@Header("requestNumber") requestNumber: String, @Body body: String
    ): Response<ApiResponse<CommonResult>>

    //프리 페이드 충전 취소
    @HTTP(method = "DELETE", path = "prepaid/charge", hasBody = true)
    @Headers("Content-Type:application/json")
    suspend fun deletePrepaidCharge(@Header("requestNumber") requestNumber: String, @Body body: String
    ): Response<ApiResponse<CommonResult>>

    //프리 페이드 카드 등록
    @POST("prepaid")
    suspend fun postPrepaid(@Header("requestNumber") requestNumber: String, @Body prepaidAdd: PrepaidAdd
    ): Response<ApiResponse<PrepaidResult?>>

    //프리 페이드 카드 삭제
    @HTTP(method = "DELETE", path = "prepaid", hasBody = true)
    suspend fun deletePrepaid(@Header("requestNumber") requestNumber: String, @Body prepaid: Prepaid
    ): Response<ApiResponse<CommonResult>>

    //프리 페이드 카드 이전
    @Headers("Content-Type:application/json")
    @POST("prepaid/transfer")
    suspend fun postPrepaidTransfer(@Header("requestNumber") requestNumber: String, @Body body: String
    ): Response<ApiResponse<PrepaidResult?>>

    //프리 페이드 대표 카드 변경
    @PUT("prepaid/main")
    suspend fun putPrepaidMain(@Header("requestNumber") requestNumber: String, @Body prepaid: Prepaid
    ): Response<ApiResponse<PrepaidMain?>>

    //프리 페이드 자동 충전 조회
    @GET("prepaid/charge/auto")
    suspend fun getPrePrepaidChargeAuto(@Header("requestNumber") requestNumber: String,
        @Query("memberCardSeq") memberCardSeq: String
    ): Response<ApiResponse<PrepaidAuto?>>

    //프리 페이드 자동 충전 등록
    @POST("prepaid/charge/auto")
    suspend fun postPrepaidChargeAuto(@Header("requestNumber") requestNumber: String, @Body prepaidAuto: PrepaidAuto
    ): Response<String>

    //프리 페이드 자동 충전 수정
    @PUT("prepaid/charge/auto")
    suspend fun putPrepaidChargeAuto(@Header("requestNumber") requestNumber: String, @Body prepaidAuto: PrepaidAuto
    ): Response<ApiResponse<CommonResult>>

    //프리 페이드 자동 충전 해지
    @HTTP(method = "DELETE", path = "prepaid/charge/auto/cancel", hasBody = true)
    @Headers("Content-Type:application/json")
    suspend fun deletePrepaidChargeAutoCancel(@Header("requestNumber") requestNumber: String, @Body body: String
    ): Response<ApiResponse<CommonResult>>

    //프리 페이드 자동 충전 삭제
    @HTTP(method = "DELETE", path = "prepaid/charge/auto", hasBody = true)
    @Headers("Content-Type:application/json")
    suspend fun deletePrepaidChargeAuto(@Header("requestNumber") requestNumber: String, @Body body: String
    ): Response<ApiResponse<CommonResult>>

    //쿠폰 리스트
    @GET("coupon")
    suspend fun getCoupon(@Header("requestNumber") requestNumber: String
    ): Response<ApiResponse<CouponResult?>>

    //사용 내역
    @GET("coupon/record")
    suspend fun getCouponRecord(@Header("requestNumber") requestNumber: String,
        @Query("startDate") startDate: String, @Query("endDate") endDate: String
    ): Response<ApiResponse<CouponResult?>>

    //쿠폰 등록
    @POST("coupon/{code}")
    suspend fun postCoupon(@Header("requestNumber") requestNumber: String, @Path("code") couponCode: String
    ): Response<ApiResponse<CommonResult>>

    //쿠폰 선물
    @POST("coupon/send")
    suspend fun postCouponSend(@Header("requestNumber") requestNumber: String, @Body couponSend: CouponSend
    ): Response<ApiResponse<SendMessage?>>

    //쿠폰 선물 취소
    @HTTP(method = "DELETE", path = "coupon/send", hasBody = true)
    suspend fun deleteCouponSend(@Header("requestNumber") requestNumber: String, @Body coupon: Coupon
    ): Response<ApiResponse<CommonResult>>

    //쿠폰 유효기간 연장
    @PUT("coupon/extension")
    @Headers("Content-Type:application/json")
    suspend fun putCouponExtension(@Header("requestNumber") requestNumber: String, @Body body: String
    ): Response<ApiResponse<CommonResult>>

    //쿠폰 상세
    @GET("coupon/{couponCode}")
    suspend fun getCouponDetail(@Header("requestNumber") requestNumber: String,
        @Path("couponCode") couponCode: String
    ): Response<ApiResponse<Coupon?>>

    //주문 내역
    @GET("order")
    suspend fun getOrder(@Header("requestNumber") requestNumber: String,
        @Query("startDate") startDate: String, @Query("endDate") endDate: String
    ): Response<ApiResponse<OrderHistoryResult?>>

    //주문 메인 내역
    @GET("order/main")
    suspend fun getMainOrder(@Header("requestNumber") requestNumber: String
    ): Response<ApiResponse<MainOrderResult?>>

    //주문 상세
    @GET("order/{orderCode}")
    suspend fun getOrder(@Header("requestNumber") requestNumber: String,
        @Path("orderCode") orderCode: String
    ): Response<ApiResponse<PaymentResult?>>

    //주문 삭제
    @DELETE("order/{orderCode}")
    suspend fun deleteOrder(
        @Header("requestNumber") requestNumber: String, @Path("orderCode") orderCode: String
    ): Response<ApiResponse<CommonResult>>

    //선물 보내기
    @PUT("gift/send")
    @Headers("Content-Type:application/json")
    suspend fun putGift(@Header("requestNumber") requestNumber: String, @Body body: String
    ): Response<ApiResponse<SendMessage?>>

    //선물 선물하기
    @POST("gift/goods")
    suspend fun postGiftGoods(@Header("requestNumber") requestNumber: String, @Body giftSend: GiftSend
    ): Response<String>

    //선물 프리 페이드 선물하기
    @POST("gift/prepaid")
    suspend fun postGiftPrepaid(@Header("requestNumber") requestNumber: String, @Body giftSendPrepaid: GiftSendPrepaid
    ): Response<String>

    //예약 받는 매장 조회
    @GET("store/reservation")
    suspend fun getStoreReservation(@Header("requestNumber") requestNumber: String,
        @Query("latitude") latitude: String, @Query("longitude") longitude: String,
        @Query("reserveType") reserveType: String
    ): Response<ApiResponse<StoreResult?>>

    //케이크 예약
    @POST("order/reservation")
    suspend fun postOrderReservation(@Header("requestNumber") requestNumber: String,
        @Body wholeCakePayment: WholeCakePayment
    ): Response<String>

    //케이크 예약 결제 예정 금액
    @POST("order/reservation/confirm")
    suspend fun postOrderReservationConfirm(
        @Header("requestNumber") requestNumber: String, @Body body: WholeCakePayment
    ): Response<ApiResponse<ReserveResult?>>

    //케이크 예약 결제 예정 금액
    @POST("order/reservation/confirm")
    suspend fun postOrderReservationConfirm(@Header("requestNumber") requestNumber: String,
        @Body body: WholeCakeConfirm
    ): Response<ApiResponse<ReserveResult?>>

    //케이크 예약 수정
    @PUT("order/reservation")
    suspend fun putReservation(@Header("requestNumber") requestNumber: String,
        @Body wholeCakeDate: WholeCakeDate
    ): Response<ApiResponse<CommonResult>>

    //케이크 예약 취소
    @HTTP(method = "DELETE", path = "order/reservation", hasBody = true)
    @Headers("Content-Type:application/json")
    suspend fun deleteReservation(@Header("requestNumber") requestNumber: String,
        @Body body: String
    ): Response<ApiResponse<CommonResult>>

    //영수증 내역
    @GET("order/receipt")
    suspend fun getReceipt(@Header("requestNumber") requestNumber: String,
        @Query("startDate") startDate: String, @Query("endDate") endDate: String,
        @Query("receiptType") receiptType: String
    ): Response<ApiResponse<OrderHistoryResult?>>

    //영수증 상세
    @GET("order/receipt/{orderCode}")
    suspend fun getReceiptDetail(@Header("requestNumber") requestNumber: String,
        @Path("orderCode") orderCode: String, @Query("orderType") orderType: String?
    ): Response<String>

    //선물 삭제
    @DELETE("gift/{giftCode}")
    suspend fun deleteGift(
        @Header("requestNumber") requestNumber: String, @Path("giftCode") giftCode: String
    ): Response<ApiResponse<CommonResult>>

    // Phone certification checks: a plain envelope (an HTTP error throws)
    @POST("auth/check/phone-account-exist")
    suspend fun postAuthCheckPhoneAccountExist(@Header("requestNumber") requestNumber: String, @Body request: PostJoinCheckRequest
    ): ApiResponse<AuthCheck?>

    /**
     * Sends the number as a query parameter rather than a body, and Retrofit URL-encodes it.
     * Because the return type is the bare envelope, callers cannot read the status code or
     * headers. The PhoneValidation payload is nullable, so a successful call can still carry no
     * data.
     */
    @GET("validation/phone-number")
    suspend fun getValidationPhoneNumber(@Header("requestNumber") requestNumber: String, @Query("phoneNumber") phoneNumber: String
    ): ApiResponse<PhoneValidation?>

    /**
     * Unlike the other endpoints that return CommonResult, this one declares the payload as
     * nullable. Callers must therefore handle an envelope that arrives without data. An HTTP
     * failure is thrown rather than returned.
     */
    @PUT("auth/check/login-direct")
    suspend fun putAuthCheckLoginDirect(@Header("requestNumber") requestNumber: String, @Body request: PutAuthCheckLoginDirectRequest
    ): ApiResponse<CommonResult?>

}
