/*
 * Pairs each region constant with a code and a Korean display label, and maps constants to and
 * from list positions.
 */
package com.weldetec.purpleorder.data.type

enum class AreaType(val code : String, val value : String) {
    /**
     * NONE comes first, so its toPosition is 0, matching the prompt label at index 0 of toList.
     */
    NONE("", "시/도 선택"),
    SEOUL("서울", "서울"),
    BUSAN("부산", "부산"),
    Daegu("대구", "대구"),
    HWANGJU("광주", "광주"),
    INCHEON("인천", "인천"),
    DAEJEON("대전", "대전"),
    ULSAN("울산", "울산"),
    GYEONGGI("경기", "경기"),
    GANGWON("강원", "강원"),
    CHUNG_NAM("충남", "충남"),
    CHUNG_BUK("충북", "충북"),
    JEOL_NAM("전남", "전남"),
    JEOL_BUK("전북", "전북"),
    GYEONG_NAM("경남", "경남"),
    GYEONG_BUK("경북", "경북"),
    SEJONG("세종", "세종"),
    JEJU("제주", "제주");

    /**
     * This ignores its receiver and lists every label in declaration order, so SEOUL's label sits
     * at index 1, the same as SEOUL.toPosition().
     */
    fun toList() = values().map { it.value }
    fun toPosition() = values().indexOf(this)
}
