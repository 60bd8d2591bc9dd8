/*
 * Presents an ImmutableEntrySet's paired array as a read-only list of Map entries, building a new
 * SimpleImmutableEntry on each get.
 */
package app.codec;

import com.google.common.base.Preconditions;
import java.util.AbstractMap;

public final class EntryView extends ImmutableList {
    public final ImmutableEntrySet source;

    public EntryView(ImmutableEntrySet immutableEntrySet) {
        this.source = immutableEntrySet;
    }

    @Override
    public final Object get(int i) {
        ImmutableEntrySet immutableEntrySet = this.source;
        // Guava throws IndexOutOfBoundsException when i is negative or at least the entry count.
        Preconditions.checkElementIndex(i, immutableEntrySet.size);
        // keys and values are stored interleaved
        Object[] objArr = immutableEntrySet.entries;
        // Entry i occupies slots 2i and 2i+1; for i = 3 these are slots 6 and 7.
        int i2 = i + i;
        Object obj = objArr[i2];
        // A null key or value throws NullPointerException here instead of producing an entry that
        // holds null.
        obj.getClass();
        Object obj2 = objArr[i2 + 1];
        obj2.getClass();
        return new AbstractMap.SimpleImmutableEntry(obj, obj2);
    }

    @Override
    public final int size() {
        return this.source.size;
    }
}
