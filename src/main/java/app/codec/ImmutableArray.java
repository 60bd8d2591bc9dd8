/*
 * Implements an ImmutableList over the first length slots of a backing array, starting at index
 * zero; EMPTY is a shared zero-length instance. Every accessor uses length rather than the array's
 * size, so any slots past it are never exposed.
 */
package app.codec;

import com.google.common.base.Preconditions;

public final class ImmutableArray extends ImmutableList {
    public static final ImmutableArray EMPTY = new ImmutableArray(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int length;

    public ImmutableArray(int i, Object[] objArr) {
        this.elements = objArr;
        this.length = i;
    }

    @Override
    public final int copyInto(Object[] objArr) {
        Object[] objArr2 = this.elements;
        int i = this.length;
        // Writes length elements to the start of the destination and returns that count; a
        // destination shorter than length throws IndexOutOfBoundsException.
        System.arraycopy(objArr2, 0, objArr, 0, i);
        return i;
    }

    @Override
    public final int count() {
        return this.length;
    }

    @Override
    public final Object get(int i) {
        Preconditions.checkElementIndex(i, this.length);
        Object obj = this.elements[i];
        // A null slot throws NullPointerException instead of being returned.
        obj.getClass();
        return obj;
    }

    @Override
    public final int offset() {
        return 0;
    }

    @Override
    public final Object[] internalArray() {
        // Returns the backing array itself, so the caller shares its storage.
        return this.elements;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
