package app.util2

/**
 * A collection read by position, as IndexedIterator walks it.
 */
interface IndexedCollection<out V> {
    fun size(): Int

    fun get(index: Int): V
}
