package app.text.duration

/** A length of time in milliseconds. */
data class Duration(val milliseconds: Long)
