/*
 * Maps order kinds to string codes and resolves a nullable code back to its kind.
 */
package com.weldetec.purpleorder.data.type

enum class OrderType(val code: String) {
    PRODUCT("219001"),          //일반상품
    WHOLE_CAKE("219002"),       //홀케이크
    YOGURT("219005"),           //요거트
    WINE("219006"),             //와인
    AURORA_GOODS("219007"),     //어로라상품
    PREPAID_BUY("802001"),      //선불카드구매
    PREPAID_CHARGE("802005");   //선불카드 충전

    companion object{
        /**
         * A null or unmatched code returns null.
         */
        fun toType(code: String?): OrderType? = values().find { it.code == code }
    }
}
