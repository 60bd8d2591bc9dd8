/*
 * Holds one record entry from a remote response, including store, order name, bean and stamp
 * counts, amount and balance, all as strings.
 */
package com.weldetec.purpleorder.data.remote.response

import java.io.Serializable

data class RecordDetail(
    val storeName: String,
    val orderName: String,
    val beanCount: String,
    val stampCount: String,
    val recordCode: String,
    val recordType: String,
    val recordTime: String,
    val isUseCancel : String,
    val amount: String,
    val balance: String,

) : Serializable
