/*
 * Holds one pet kind as a code paired with its name.
 */
package com.weldetec.purpleorder.data.remote.response

data class PetKind(
    val kindCode: String,
    val kindName: String
)
