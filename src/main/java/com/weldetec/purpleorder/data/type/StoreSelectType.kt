/*
 * Store-selection contexts, each paired with a message string.
 */
package com.weldetec.purpleorder.data.type

enum class StoreSelectType(val message: String) {
    ORDER("3Km 이내의 매장에서 주문이 가능합니다."),
    WHOLE_CAKE("홀케이크 예약이 가능한 커피빈 매장"),
    YOGURT("그릭요거트 예약이 가능한 커피빈 매장"),
    AURORA("오로라 상품 예약이 가능한 커피빈 매장"),
    QUESTION("");
}
