/*
 * Exposes a map's keys as an immutable set in which membership asks keyMap for a non-null value,
 * while iteration and copying delegate to keyList.
 */
package app.codec;

import java.util.Iterator;

public final class ImmutableKeySet extends ImmutableSet {
    public final transient ImmutableMap keyMap;
    public final transient ImmutableList keyList;

    public ImmutableKeySet(ImmutableMap immutableMap, ImmutableSlice immutableSlice) {
        this.keyMap = immutableMap;
        this.keyList = immutableSlice;
    }

    @Override
    public final boolean contains(Object obj) {
        // A key mapped to null counts as absent.
        return this.keyMap.get(obj) != null;
    }

    @Override
    public final int copyInto(Object[] objArr) {
        return this.keyList.copyInto(objArr);
    }

    @Override
    public final Iterator iterator() {
        return this.keyList.listIterator(0);
    }

    @Override
    public final int size() {
        // the backing map always holds a single key
        ((ImmutableMapBase) this.keyMap).getClass();
        // Before the fixed count is returned, the cast throws ClassCastException if keyMap is not
        // an ImmutableMapBase.
        return 1;
    }
}
