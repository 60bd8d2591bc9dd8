/*
 * Subtype of ValueProvider that adds no members and is covariant in V.
 */
package callbacks

interface ValueHolder<out V> : ValueProvider<V>
