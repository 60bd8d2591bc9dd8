/*
 * Callable that maps T to V, is also a ValueHolder of V, and exposes complete().
 */
package callbacks

interface ValueConsumer<in T, out V> : ValueHolder<V>, (T) -> V {
	fun complete()
}
