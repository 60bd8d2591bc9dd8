/*
 * Lists the ways to add a prepaid card, each with a display name.
 */
package com.weldetec.purpleorder.data.type

enum class PrepaidAddType(val typeName: String) {
    AURORA("오로라 멤버스 3기 가입"),
    NEW_CARD("새로운 카드 구매"),
    CARD_NUMBER("카드번호로 추가")
}
