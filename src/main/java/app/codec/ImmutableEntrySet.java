/*
 * Exposes a map's key and value pairs as an immutable set backed by an array of alternating keys
 * and values, holding size entries. Membership is answered by looking the entry's key up in keyMap
 * and comparing values, while iteration and copying both go through an EntryView that is created
 * on first use and kept in asListCache.
 */
package app.codec;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet extends ImmutableSet {
    public final transient ImmutableMap keyMap;
    public final transient Object[] entries;
    public final transient int size;

    public ImmutableEntrySet(ImmutableMap immutableMap, Object[] objArr, int i) {
        this.keyMap = immutableMap;
        this.entries = objArr;
        this.size = i;
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // A null value never matches, and a key mapped to a different value does not match;
            // for example, entry (k, 2) is not contained when keyMap maps k to 1.
            if (value != null && value.equals(this.keyMap.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int copyInto(Object[] objArr) {
        ImmutableList immutableList = this.asListCache;
        // The view is built once and then reused by both copyInto and iterator.
        if (immutableList == null) {
            immutableList = new EntryView(this);
            this.asListCache = immutableList;
        }
        return immutableList.copyInto(objArr);
    }

    @Override
    public final Iterator iterator() {
        ImmutableList immutableList = this.asListCache;
        if (immutableList == null) {
            immutableList = new EntryView(this);
            this.asListCache = immutableList;
        }
        return immutableList.listIterator(0);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
