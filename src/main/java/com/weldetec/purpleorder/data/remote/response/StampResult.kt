/*
 * Wraps the list of stamp cards returned in one response.
 */
package com.weldetec.purpleorder.data.remote.response

import java.io.Serializable

data class StampResult(
    val stampList: List<Stamp>
) : Serializable
