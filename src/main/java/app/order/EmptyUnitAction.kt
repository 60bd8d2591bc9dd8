/*
 * A shared do-nothing callback for places that need a () -> Unit.
 */
package app.order

object EmptyUnitAction : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
