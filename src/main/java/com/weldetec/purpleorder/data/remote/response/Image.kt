/*
 * Wraps a single image URL string as a value.
 */
package com.weldetec.purpleorder.data.remote.response

data class Image (
    val imageUrl : String
)
