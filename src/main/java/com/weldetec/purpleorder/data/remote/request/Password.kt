/*
 * Request body for password operations, keyed by `ci`, with optional telecom, id and password.
 */
package com.weldetec.purpleorder.data.remote.request

data class Password(
    val ci: String,
    val telecom: String?,
    val id: String?,
    val password: String?
) {
    /**
     * Builds a request holding only `ci`; the other three fields are null.
     */
    constructor(ci: String) : this(ci, null, null, null)
}
