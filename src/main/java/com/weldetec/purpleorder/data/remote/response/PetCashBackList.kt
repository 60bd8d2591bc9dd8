/*
 * Wraps the PetCashback records in one non-null list, one element per entry.
 */
package com.weldetec.purpleorder.data.remote.response

data class PetCashBackList(
    val cashbackList: List<PetCashback>
)
