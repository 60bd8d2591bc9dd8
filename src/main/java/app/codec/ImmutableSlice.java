/*
 * Implements an ImmutableList over a shared Object array without copying it, bounds-checked
 * against length; a null slot throws NullPointerException when it is read.
 */
package app.codec;

import com.google.common.base.Preconditions;

public final class ImmutableSlice extends ImmutableList {
    public final transient Object[] elements;
    public final transient int offset;
    public final transient int length;

    public ImmutableSlice(int i, int i2, Object[] objArr) {
        this.elements = objArr;
        this.offset = i;
        this.length = i2;
    }

    @Override
    public final Object get(int i) {
        Preconditions.checkElementIndex(i, this.length);
        // every second slot, starting at the offset
        Object obj = this.elements[i + i + this.offset];
        obj.getClass();
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
