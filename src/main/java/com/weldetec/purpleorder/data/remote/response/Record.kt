/*
 * Groups record details under a single date string, serializable as one unit.
 */
package com.weldetec.purpleorder.data.remote.response

import java.io.Serializable

data class Record(
    val recordDate: String,
    val recordDetailList: List<RecordDetail>
): Serializable
