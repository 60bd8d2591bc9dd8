package com.weldetec.purpleorder.data.remote.response

import androidx.annotation.Keep

import pe.b_2

@Keep
data class ApiResponse<T>(
    @field:b_2("status") val status: ApiStatus,
    @field:b_2("body") val data: T
)
