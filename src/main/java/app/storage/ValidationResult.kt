package app.storage

/** Outcome of checking stored bytes; 0 means they are valid. */
data class ValidationResult(val code: Int)
