/*
 * Describes gift delivery states, each with a code, a label, a message and a color. Code lookups
 * return null when no entry matches.
 */
package com.weldetec.purpleorder.data.type

import androidx.annotation.ColorRes
import com.weldetec.purpleorder.R

enum class GiftStatus(val code: String?, val value: String?, val message: String?, @ColorRes val color: Int) {
    /**
     * The %s in the SEND and FINISH messages must be filled with String.format, using one
     * argument, before the text is shown.
     */
    SEND("007001", "선물전송", "%s(으)로 선물을 전달하였습니다.", R.color.ice),
    FINISH("007002", "선물완료", "%s(으)로 선물을 전달하였습니다.", R.color.ice),
    CANCEL("007003", "선물취소", "선물이 취소되었습니다.", R.color.red);

    companion object {
        fun toType(code: String): GiftStatus? {
            return values().find { code == it.code }
        }

        fun toValue(code: String): String? {
            return toType(code)?.value
        }
    }
}
