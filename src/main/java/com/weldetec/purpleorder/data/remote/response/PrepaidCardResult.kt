/*
 * Serializable response holder wrapping the list of prepaid cards returned.
 */
package com.weldetec.purpleorder.data.remote.response

import java.io.Serializable

data class PrepaidCardResult(
    val prepaidCardList: List<PrepaidCard>
): Serializable
