// Stands in for Guava's ImmutableList.SubList, as the shrunk encoders' copy of Guava uses it.
package app.codec;

import com.google.common.base.Preconditions;

/** A view of length elements of an ImmutableList from offset on. */
public final class ImmutableSubList extends ImmutableList {
    public final transient ImmutableList source;
    public final transient int offset;
    public final transient int length;

    public ImmutableSubList(ImmutableList source, int offset, int length) {
        this.source = source;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int i) {
        Preconditions.checkElementIndex(i, this.length);
        return this.source.get(i + this.offset);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
