/*
 * Groups a recipe name, goods code, count, temperature, size and option list, with a cart code and
 * count that may be null.
 */
package com.weldetec.purpleorder.data.remote.request

data class RequestFavorites(
    val cartCode: String?,
    val recipeName: String,
    val goodsCode: String,
    val goodsCount: String?,
    val optionTemperature: String,
    val optionSize: String,
    val optionList: List<GoodsCartOption>,
) {
    /**
     * Builds the same record with cartCode set to null, passing every other value through in
     * order; unlike the primary constructor, goodsCount must be non-null here.
     */
    constructor(
        recipeName: String,
        goodsCode: String,
        goodsCount: String,
        optionTemperature: String,
        optionSize: String,
        optionList: List<GoodsCartOption>
    ) : this(
        cartCode = null,
        recipeName,
        goodsCode,
        goodsCount,
        optionTemperature,
        optionSize,
        optionList
    )
}
