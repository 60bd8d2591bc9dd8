/*
 * Splits the available PetIcon entries into separate, non-null dog and cat lists.
 */
package com.weldetec.purpleorder.data.remote.response

data class PetIconResult(
    val dogIconList: List<PetIcon>,
    val catIconList: List<PetIcon>
)
