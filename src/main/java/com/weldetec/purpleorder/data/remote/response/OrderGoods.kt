package com.weldetec.purpleorder.data.remote.response

import java.io.Serializable

/**
 * The generated equals compares the nested category lists, and through them every Option in each
 * one.
 */
data class OrderGoods(
    val goodsCode: String, // 제품코드
    val goodsName: String, // 제품명
    val goodsPrice: String, // 제품 판매가
    val discountPrice: String, // 할인가
    val temperature: String, // 온도
    val size: String, // 크기
    val goodsImage: String, // 제품 이미지URL
    val isDefault: String, // 기본제품 여부
    val optionCategoryList: MutableList<OptionCategory>
) : Serializable {

    override fun hashCode(): Int {
        return super.hashCode()
    }
}
