/*
 * Pairs an icon code with its image string; Pet keeps matching iconCode and iconImage fields.
 */
package com.weldetec.purpleorder.data.remote.response

data class PetIcon(
    val iconCode: String,
    val iconImage: String
)
