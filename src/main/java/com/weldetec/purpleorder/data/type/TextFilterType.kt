package com.weldetec.purpleorder.data.type

/**
 * 텍스트 필터 타입
 */
enum class TextFilterType(val maxLength: Int) {
    //아이디
    ID(25),
    //펫시백
    PET(8),
    //메시지
    KIND(15),
    //한글 필터
    KOREA(20),
    //카드번호
    CARD(16),
    //이메일
    EMAIL(30),
    //숫자 & 영문 필터
    NOT_KR(30),
    //선물메시지
    GIFT_EMOJI(100)
}
