/*
 * Models one stamp card from a remote response; number, count and maximum are required strings,
 * and the rest may be null.
 */
package com.weldetec.purpleorder.data.remote.response

import java.io.Serializable

data class Stamp(
    val memberStampSeq: String?,
    val stampName: String?,
    val stampNumber: String,
    val stampCount: String,
    val stampMaxCount: String,
    val stampExpired: String?,
    val stampBgImage: String?,
    val stampImage: String?,
    val stampFillImage: String?,
    val recordList: List<Record>?
) : Serializable {
    /**
     * Builds a card from number, count and max alone, leaving every other field null.
     */
    constructor(
        number: String,
        count: String,
        max: String
    ) : this(null, null, number, count, max, null, null, null, null, null)
}
