/*
 * A shared no-argument callback whose invocation does nothing.
 */
package app.main.actions

object NoOpCallback : () -> Unit {
    override fun invoke() {}
}
