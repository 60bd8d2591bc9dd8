/*
 * Store search modes with labels; toList returns every label, whichever constant it is called on.
 */
package com.weldetec.purpleorder.data.type

enum class StoreSearchType(val value: String) {
    LOCAL("지역으로 찾기"), STORE_NAME("매장명으로 찾기"), PET("펫 프렌들리");

    fun toList() = values().map { it.value }
}
