/*
 * Each constant carries a single Korean label in value, with no code or lookup helpers.
 */
package com.weldetec.purpleorder.data.type

enum class BankDelete(val value : String) {
    PRIVATE("개인정보 및 보안 우려"),
    SERVICE("서비스 이용 빈도 낮음"),
    RE_JOIN("다른 계정 이용으로 인한 재가입"),
    INTERFACE("서비스 이용 방법이 어려움"),
    EVENT("이벤트 목적으로 한시적 사용"),
    ETC("기타");
}
