// Stands in for Guava's RegularImmutableList, as ML Kit's shrunk copy of Guava uses it.
package barcode;

import com.google.common.base.Preconditions;

/** An immutable list holding the first size elements of an array. */
public final class RegularImmutableList extends ImmutableIndexedList {
    public static final RegularImmutableList EMPTY = new RegularImmutableList(0, new Object[0]);

    public final transient int size;
    public final transient Object[] contents;

    public RegularImmutableList(int size, Object[] contents) {
        this.size = size;
        this.contents = contents;
    }

    @Override
    public final Object get(int index) {
        Preconditions.checkElementIndex(index, size);
        return contents[index];
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final Object[] internalArray() {
        return contents;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final int internalArrayEnd() {
        return size;
    }
}
