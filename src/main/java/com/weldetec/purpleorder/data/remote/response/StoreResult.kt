/*
 * Wraps a list of Store entries as one response body.
 */
package com.weldetec.purpleorder.data.remote.response

data class StoreResult(
    val storeList: List<Store>
)
