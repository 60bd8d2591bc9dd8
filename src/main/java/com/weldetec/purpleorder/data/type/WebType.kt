package com.weldetec.purpleorder.data.type

/**
 * 웹뷰 타입
 *
 * Pages the app's own server serves (TERMS, NOTICE, AURORA) hold their path under the server's
 * address (the api_base_url setting); the others are outside addresses.
 */
enum class WebType(var title: String, var url: String) {
    //HTML 전달
    HTML("", ""),
    //PUSH 알림함
    PUSH("알림함", ""),
    //FAQ
    FAQ("FAQ", ""),
    //약관보기
    TERMS(
        "이용안내 및 약관보기",
        "bbs?bbsType=TERM"
    ),
    //새소식
    NOTICE(
        "새소식",
        "bbs?bbsType=NOTICE"
    ),
    //상품 가이드
    PRODUCT(
        "상품소개",
        "https://www.cafe-app.example/menu/app.asp"
    ),
    //상품 상세 정보
    PRODUCT_DETAIL(
        "상품상세 정보",
        "https://www.cafe-app.example/menu/app.asp?posCode="
    ),
    //KB국민 제휴 카드 정보
    KB_CARD(
        "카페KB국민카드",
        "http://plcc.cafe-app.example/coffeebeanCardDetail.html"
    ),
    //KB국민 제휴 카드 이벤트 정보
    KB_CARD_EVENT(
        "카페KB국민카드",
        "http://plcc.cafe-app.example/coffeebeanCard.html"
    ),
    //선불카드 커뮤니케이션
    AURORA(
        "혜택소개",
        "event/202210/aurora/detail"
    ),
    //펫시백 응모하기
    PET_PROMOTION(
        "응모하기",
        "https://naver.me/GvXvP2N2"
    ),
    //공지 팝업 정보
    NOTICE_POPUP("", "")
}
