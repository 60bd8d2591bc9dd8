/*
 * Carries one FAQ entry's title, content and group name as Serializable strings, and hashes by
 * identity rather than content.
 */
package com.weldetec.purpleorder.data.remote.response

import java.io.Serializable

data class Faq(
    val boardTitle: String,
    val boardContent: String,
    val boardGroupName: String
) : Serializable {
    override fun hashCode(): Int = super.hashCode()
}
