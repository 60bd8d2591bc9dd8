/*
 * Lists every terms and notice document the app can show, each with its server code and screen
 * title. Codes starting 982 cover membership, marketing and location consent, and codes starting
 * 984 cover gift, order and card notices.
 */
package com.weldetec.purpleorder.data.type

/**
 * 약관 구분 코드
 */
enum class TermsType(val code: String, val title: String) {
    //회원
    SERVICE("982001", "서비스 이용약관"),
    MEMBERS_CARD("982002", "멤버십 카드 이용약관"),
    PRIVATE("982003", "개인정보 수집 및 이용동의"),
    //마케팅
    MARKETING_MMS("982004", "마케팅수신이용 약관"),
    /**
     * MARKETING_MMS, MARKETING_APP_PUSH and MARKETING_EMAIL share one title, so only code tells
     * them apart; lookups must never go by title.
     */
    MARKETING_APP_PUSH("982005", "마케팅수신이용 약관"),
    MARKETING_EMAIL("982006", "마케팅수신이용 약관"),
    //위치정보
    LOCATION("982007", "위치정보 서비스 약관"),
    //세부 마케팅 선택
    MARKETING("982008", "마케팅 활용/광고성 정보 수신동의"),
    //기프트
    PURPLE_ORDER("984001", "퍼플오더 유의사항"),
    //기프트 - 선물
    E_GIFT("984002", "E-Gift 선물 유의사항"),
    //기프트 - 주문
    PURPLE_ORDER_WHOLE_CAKE("984003", "퍼플오더 홀케이크 유의사항"),
    CARD_GIFT("984004", "카드선물 유의사항"),
    CARD_CHARGE("984005", "카드 일반 충전 유의사항"),
    CARD_AUTO_CHARGE("984006", "카드 자동충전 유의사항"),
    EVENT_HALL_CAKE("984007", "이벤트 홀케이크 유의사항"),
    EVENT_PREPAID("984008", "이벤트 선불카드 유의사항"),
    COUPON_GIFT("984009", "쿠폰 선물 유의사항"),
    PET_HY_BACK("984010", "펫시백 계좌등록"),
    PET_HY_BACK_DELETE("984011", "펫시백 탈퇴 유의사항"),
    PURPLE_ORDER_YOGURT("984012", "퍼플오더 요거트 유의사항"),
    //선불카드 오로라
    PREPAID_AURORA("984013", "오로라 유의사항"),
    /**
     * Codes need not be consecutive: this one follows 984013 directly.
     */
    AURORA_GOODS("984015", "오로라 전용 상품 유의사항")
}
