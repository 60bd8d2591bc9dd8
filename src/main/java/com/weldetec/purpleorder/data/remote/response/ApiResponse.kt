/*
 * Generic wrapper: Gson fills status from the JSON key "status" and data from the key "body".
 */
package com.weldetec.purpleorder.data.remote.response

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ApiResponse<T>(
    @field:SerializedName("status") val status: ApiStatus,
    @field:SerializedName("body") val data: T
)
