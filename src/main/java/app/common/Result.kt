/*
 * Sealed outcome type: Success carries optional data, Error carries a nullable code and a message;
 * toString formats each case.
 */
package app.common

sealed class Result<out T> {
    data class Success<out T>(val data: T? = null) : Result<T>()
    data class Error(val code: String?, val message: String) : Result<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[code=\$$code, exception=$message]"
        }
    }
}
