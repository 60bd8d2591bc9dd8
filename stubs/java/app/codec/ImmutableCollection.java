// Stands in for Guava's ImmutableCollection as the shrunk encoders' copy of Guava calls it.
package app.codec;

import java.util.AbstractCollection;
import java.util.Collection;

/**
 * Base of the immutable collections: every mutator throws, and the array-backed ones expose their
 * backing array.
 */
public abstract class ImmutableCollection extends AbstractCollection {

    /** Copies the elements into arr from index 0 and returns how many were copied. */
    public int copyInto(Object[] arr) {
        int i = 0;
        for (Object element : this) {
            arr[i++] = element;
        }
        return i;
    }

    /** The backing array, or null when there is none. */
    public Object[] internalArray() {
        return null;
    }

    /** Index in internalArray() of the first element. */
    public int offset() {
        throw new UnsupportedOperationException();
    }

    /** Index in internalArray() just past the last element. */
    public int count() {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }
}
