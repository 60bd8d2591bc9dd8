package com.weldetec.purpleorder.data.type

/**
 * Unlike sibling enums, these carry no server code. Per the inline notes most are selections, and
 * entries are matched only by identity.
 */
enum class MoveType {
    LOGIN,
    PRODUCT, //상품 선택
    GIFT_PREPAID, //충전금액 선물하기 선택
    BANNER, //배너 선택
    STORE, //매장 선택
    BARCODE, //바코드 선택
    COUPON, //쿠폰 선택
    COUPON_EXTENSION, //쿠폰 선물하기 선택
    CATEGORY, //카테고리 선택
    SPINNER, //차감 누적 선택
    PREPAID, //선불 카드 선택
    PREPAID_SELECT, //선불 카드 선택
    PREPAID_FAVORITE, //선불 카드 즐겨찾기 선택
    PREPAID_CHARGE, //선불 카드 충전 선택
    PREPAID_TRANS, //선불 카드 이동 선택
    PREPAID_HISTORY, //선불 카드 이력 선택
    PREPAID_LOST, //분실/도난 신고 선택
    PREPAID_EVENT,
    PREPAID_DELETE, //삭제하기 선택
    PREPAID_ADD, //등록하기 선택
    PREPAID_CANCEL, //취소하기 선택
    ORDER_DETAIL, //상세보기 선택
    BASKET_SELECT, //장바구니 선택
    FAVORITES_SELECT, //즐겨찾기 주문 선택
    FAVORITES_DELETE, //즐겨찾기 삭제
    FAVORITES_MODIFY, //즐겨찾기 수정
    PET_ICON, //펫 아이콘 선택
    ORDER_PERSONAL_CUP, //개인컵
    LETTER, //글상자
    GIFT, //선물 선택
    OPTION_PERSONAL,
    OPTION_COMPULSORY,
    DEEP_LINK,
    PAYMENT_SUCCESS, //결제 완료
    PAYMENT_FINISH, //결제 종료
    PAYMENT_FAIL, //결제 실패
    NOTICE,
    STAMP,
    FAQ,
    CONTACT_MODIFY,
    CONTACT_ANSWER;
}
