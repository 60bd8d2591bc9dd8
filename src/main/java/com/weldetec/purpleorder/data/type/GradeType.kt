/*
 * Describes membership grades as a code with its club text, color, circle size and background
 * drawable, and resolves a code string to the grade or its club text.
 */
package com.weldetec.purpleorder.data.type

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import com.weldetec.purpleorder.R

enum class GradeType(val code: String, val club: String, @ColorRes val color: Int, @DimenRes val circle: Int, @DrawableRes val background: Int) {
    PINK("PINK", "PINK CLUB", R.color.pink, R.dimen.member_pink_circle, R.drawable.shape_member_pink),
    GOLD("GOLD", "GOLD CLUB", R.color.gold, R.dimen.member_gold_circle, R.drawable.shape_member_gold),
    /**
     * The code here is "VVIP", not the constant name, so toType("VIP") returns null.
     */
    VIP("VVIP", "VVIP CLUB", R.color.purple, R.dimen.member_vip_circle, R.drawable.shape_member_purple);

    companion object{
        /**
         * Returns null for an unmatched code; toClub returns null in the same case.
         */
        fun toType(code: String): GradeType? = values().find { it.code == code }
        fun toClub(code: String): String? = values().find { it.code == code }?.club
    }
}
