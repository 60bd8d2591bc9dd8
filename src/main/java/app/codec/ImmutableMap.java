/*
 * Read-only Map base. Lookups go through the abstract get, while the entry set, key set and values
 * views are built from the entries of ImmutableMapBase, to which this class casts itself. Each
 * view is created on first use and cached in a transient field, so later calls return the same
 * object. Mutators throw UnsupportedOperationException, and equals, hashCode and toString all work
 * on the entry set.
 */
package app.codec;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class ImmutableMap implements Map, Serializable {
    /**
     * Filled lazily by entrySet() and hashCode(). Because these caches are transient they are not
     * serialized, and they refill on first use afterwards.
     */
    public transient ImmutableEntrySet entrySetCache;
    public transient ImmutableKeySet keySetCache;
    public transient ImmutableSlice valuesCache;

@Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

@Override
    public final boolean containsKey(Object obj) {
        // Presence means get returns non-null, so a key mapped to null counts as absent.
        return get(obj) != null;
    }

@Override
    public final boolean containsValue(Object obj) {
        ImmutableSlice immutableSlice = this.valuesCache;
        if (immutableSlice == null) {
            // Created on first use and shared with values(). Because of the cast, every instance
            // must be an ImmutableMapBase, or this throws ClassCastException.
            ImmutableSlice immutableSlice2 = new ImmutableSlice(1, 1, ((ImmutableMapBase) this).entries);
            this.valuesCache = immutableSlice2;
            immutableSlice = immutableSlice2;
        }
        return immutableSlice.contains(obj);
    }

@Override
    public final Set entrySet() {
        ImmutableEntrySet immutableEntrySet = this.entrySetCache;
        if (immutableEntrySet == null) {
            ImmutableEntrySet immutableEntrySet2 = new ImmutableEntrySet((ImmutableMapBase) this, ((ImmutableMapBase) this).entries, 1);
            this.entrySetCache = immutableEntrySet2;
            immutableEntrySet = immutableEntrySet2;
        }
        return immutableEntrySet;
    }

@Override
    public abstract Object get(Object obj);

@Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Map) {
            // Any Map with an equal entry set is equal, whatever its class.
            return entrySet().equals(((Map) obj).entrySet());
        }
        return false;
    }

@Override
    public final Object getOrDefault(Object obj, Object obj2) {
        Object obj3 = get(obj);
        // The default is also returned when the key is present but mapped to null.
        return obj3 != null ? obj3 : obj2;
    }

@Override
    public final int hashCode() {
        ImmutableEntrySet immutableEntrySet = this.entrySetCache;
        if (immutableEntrySet == null) {
            ImmutableEntrySet immutableEntrySet2 = new ImmutableEntrySet((ImmutableMapBase) this, ((ImmutableMapBase) this).entries, 1);
            this.entrySetCache = immutableEntrySet2;
            immutableEntrySet = immutableEntrySet2;
        }
        Iterator iterator = immutableEntrySet.iterator();
        int i = 0;
        while (true) {
            ImmutableListIterator immutableListIterator = (ImmutableListIterator) iterator;
            if (immutableListIterator.hasNext()) {
                Object next = immutableListIterator.next();
                // Sum of the entry hashes, with null adding 0, so iteration order does not change
                // the result.
                i += next != null ? next.hashCode() : 0;
            } else {
                return i;
            }
        }
    }

@Override
    public final boolean isEmpty() {
        return false;
    }

@Override
    public final Set keySet() {
        ImmutableKeySet immutableKeySet = this.keySetCache;
        if (immutableKeySet == null) {
            ImmutableMapBase immutableMapBase = (ImmutableMapBase) this;
            ImmutableKeySet immutableKeySet2 = new ImmutableKeySet(immutableMapBase, new ImmutableSlice(0, 1, immutableMapBase.entries));
            this.keySetCache = immutableKeySet2;
            return immutableKeySet2;
        }
        return immutableKeySet;
    }

@Override
    @Deprecated
    public final Object put(Object obj, Object obj2) {
        throw new UnsupportedOperationException();
    }

@Override
    @Deprecated
    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

@Override
    @Deprecated
    public final Object remove(Object obj) {
        throw new UnsupportedOperationException();
    }

@Override
    public final String toString() {
        // Starts with capacity min(8, 2^30) = 8. The flag z suppresses the separator before the
        // first entry, giving output like {a=1, b=2}.
        StringBuilder append = new StringBuilder((int) Math.min(1 * 8L, 1073741824L)).append('{');
        boolean z = true;
        for (Entry entry : (Set<Entry>) entrySet()) {
            if (!z) {
                append.append(", ");
            }
            append.append(entry.getKey()).append('=').append(entry.getValue());
            z = false;
        }
        return append.append('}').toString();
    }

@Override
    public final Collection values() {
        ImmutableSlice immutableSlice = this.valuesCache;
        if (immutableSlice == null) {
            ImmutableSlice immutableSlice2 = new ImmutableSlice(1, 1, ((ImmutableMapBase) this).entries);
            this.valuesCache = immutableSlice2;
            return immutableSlice2;
        }
        return immutableSlice;
    }
}
