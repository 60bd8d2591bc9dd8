/*
 * One area entry holding a single local search detail string.
 */
package com.weldetec.purpleorder.data.remote.response

data class Area(
    val localSearchDetail: String
)
