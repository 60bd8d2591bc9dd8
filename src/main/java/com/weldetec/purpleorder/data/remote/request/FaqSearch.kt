/*
 * Pairs an optional search type with optional search text.
 */
package com.weldetec.purpleorder.data.remote.request

data class FaqSearch(
    val searchType: String?,
    val searchText: String?
)
