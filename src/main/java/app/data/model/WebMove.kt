/*
 * Pairs a title with a URL as an immutable, Java-Serializable value.
 */
package app.data.model

import java.io.Serializable

data class WebMove(
    val title: String,
    val url: String,
) : Serializable
