/*
 * Cart-line request for one goods code, where each secondary constructor fills either the coupon
 * fields or the count, temperature and size fields and nulls the rest.
 */
package com.weldetec.purpleorder.data.remote.request

data class GoodsCart(
    val goodsCode: String,
    val couponCode: String?,
    val isPersonalCup: String?,
    val isDoubleCouponGoods: String?,
    val goodsCount: String?,
    val optionTemperature: String?,
    val optionSize: String?,
    val optionList: List<GoodsCartOption>?
) {
    /**
     * Coupon form: count, temperature, size and the double-coupon flag stay null.
     */
    constructor(code: String, couponCode: String, isPersonalCup: String, optionList: List<GoodsCartOption>? = null) : this(
        code,
        couponCode,
        isPersonalCup,
        null,
        null,
        null,
        null,
        optionList
    )

    /**
     * Option form: the coupon code and both flags stay null.
     */
    constructor(
        code: String,
        count: String,
        temperature: String,
        size: String,
        optionList: List<GoodsCartOption>? = null
    ) : this(
        code,
        null,
        null,
        null,
        count,
        temperature,
        size,
        optionList
    )

    /**
     * Only the code and option list are set.
     */
    constructor(code: String, optionList: List<GoodsCartOption>? = null): this(code, null, null, null, null, null, null, optionList)
}
