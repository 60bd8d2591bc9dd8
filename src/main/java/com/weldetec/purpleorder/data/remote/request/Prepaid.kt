/*
 * Serializable entry for one prepaid member card used when paying or ordering, keyed by its
 * sequence value.
 */
package com.weldetec.purpleorder.data.remote.request

import java.io.Serializable

data class Prepaid(
    val memberCardSeq: String,
    val paymentType: String?,
    val chargePrice: String?,
    val password: String?,
    val sort: String?
) : Serializable {
    /**
     * Charge form: sets payment type and charge price, with optional password, and always leaves
     * `sort` null.
     */
    constructor(
        seq: String,
        paymentType: String,
        chargePrice: String,
        password: String? = null
    ) : this(seq, paymentType, chargePrice, password, null)

    /**
     * Form without charge details: payment type and charge price stay null; only password and
     * `sort` are optional.
     */
    constructor(seq: String, password: String? = null, sort: String? = null) : this(
        seq,
        null,
        null,
        password,
        sort
    )

    // Identity-based hash instead of the generated structural one
    override fun hashCode(): Int = super.hashCode()
}
