package com.weldetec.purpleorder.data.remote.request

import java.io.Serializable

/**
 * Every field is nullable and defaults to null, so StoreSearch() applies no keyword, name or
 * facility filter. Serializable lets it be written whole.
 */
data class StoreSearch(
    // 키워드
    var localSearch : String? = null,
    // 상세 지역 - 읍/면/동
    var localSearchDetail : String? = null,
    // 매장명
    var storeName : String? = null,
    // 디카페인
    var isDeCaffeine: String? = null,
    // 두유
    var isSoyMilk: String? = null,
    // wifi
    var isWifi: String? = null,
    // 주차
    var isParking: String? = null,
    // 흡연
    var isSmoking: String? = null,
    // 전동기구
    var isMachine: String? = null,
    // 캡슐커피
    var isCapsule: String? = null,
    // 배달
    var isDelivery: String? = null,
    // 전자담배
    var isEsmoking: String? = null,
    // 반려동물
    var isPet: String? = null,
    // 케이크
    var isCake: String? = null,
    // 드라이브스루
    var isDrive: String? = null
) : Serializable
