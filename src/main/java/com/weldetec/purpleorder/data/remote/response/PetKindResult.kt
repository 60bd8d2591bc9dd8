/*
 * Groups pet kinds into separate dog and cat lists.
 */
package com.weldetec.purpleorder.data.remote.response

data class PetKindResult(
    val dogKindList: List<PetKind>,
    val catKindList: List<PetKind>
)
