/*
 * Lists the info screens, each with a title and one or more drawable pages.
 */
package com.weldetec.purpleorder.data.type

import androidx.annotation.DrawableRes
import com.weldetec.purpleorder.R

/**
 * Because imageRes is vararg, each entry holds an IntArray whose size is its page count, for
 * example three for COUPON.
 */
enum class InfoType(val title: String, @DrawableRes vararg val imageRes: Int) {
    PURPLE_CARD("이용안내", R.drawable.info_purplecard_1),
    COUPON("이용안내", R.drawable.info_coupon_1, R.drawable.info_coupon_2, R.drawable.info_coupon_3),
    GIFT("이용안내", R.drawable.info_gift_1, R.drawable.info_gift_2),
    PET("이용안내", R.drawable.info_pet_1, R.drawable.info_pet_2),
    PET_BANK_ADD("이용안내", R.drawable.info_pet_bank),
    RECEIPT("이용안내", R.drawable.info_receipt);
}
