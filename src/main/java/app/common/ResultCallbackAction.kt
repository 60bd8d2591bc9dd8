/*
 * Invokes callback with a Result.Error's code and skips null codes. Any other result makes the
 * cast throw.
 */
package app.common

class ResultCallbackAction(
    private val result: Result<*>,
    private val callback: (String) -> Unit) : () -> Unit {

    override fun invoke() {
        val code = (result as Result.Error).code
        code?.let { callback.invoke(it) }
    }
}
