package com.weldetec.purpleorder.data.type

/**
 * Code for single versus multiple option selection, per the inline notes.
 */
enum class OptionCategoryType(val code: String) {
    SELECT("220001"),   //선택
    DUPLICATE("220002") //중복 선택
}
