/*
 * Predicate over a ScopeEvent that also receives whether the view has ended.
 */
package rum.context

internal interface EventFilter {
    fun test(viewEnded: Boolean, event: ScopeEvent): Boolean
}
