/*
 * Carries one bank entry as plain values: an optional nested Bank list plus non-null code, status,
 * join flags and message strings.
 */
package com.weldetec.purpleorder.data.remote.response

data class PetBank (
    val bankList: List<Bank>?,
    val name: String,
    val bankCode: String,
    val bankName: String,
    val bankNumber: String,
    val memberBankCode: String,
    val imgUrl: String,
    val bankStatus: String,
    val isPet: String,
    val isJoin: String,
    val joinMessage: String,
    val cancelMessage: String
        )
