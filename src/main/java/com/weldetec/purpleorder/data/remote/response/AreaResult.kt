/*
 * Wraps a non-null list of Area entries under the name areaList.
 */
package com.weldetec.purpleorder.data.remote.response

data class AreaResult(
    val areaList: List<Area>
)
