/*
 * Walks an IndexedCollection from index 0 up to its size, one element per next call.
 */
package app.util2

class IndexedIterator(val source: IndexedCollection<Any>) : Iterator<Any> {
    var index = 0
    override fun hasNext(): Boolean {
        return index < source.size()
    }
    override fun next(): Any {
        return source.get(index++)
    }
}
