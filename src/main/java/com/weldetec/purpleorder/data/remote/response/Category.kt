/*
 * Describes one goods category by its code, display name and sort value, all strings.
 */
package com.weldetec.purpleorder.data.remote.response

data class Category(
    val categoryCode: String,
    val categoryName: String,
    val sort: String,
)
