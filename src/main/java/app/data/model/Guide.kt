/*
 * Holds a guide's title and message as an immutable value with data-class equality.
 */
package app.data.model

data class Guide(
    val title: String,
    val message: String,
)
