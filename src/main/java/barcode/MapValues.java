/*
 * Live view of a map's values: size, emptiness, lookup, clearing and iteration all delegate to the
 * map, so changes show through in both directions. Removal first tries AbstractCollection's
 * iterator-based path. If that iterator cannot remove, it falls back to removing the map keys
 * whose values match.
 */
package barcode;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class MapValues extends AbstractCollection {
    public final Map map;

    public MapValues(Map map) {
        this.map = map;
    }

    @Override
    public final void clear() {
        map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return map.containsValue(obj);
    }

    @Override
    public final boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new ValueIterator(map.entrySet().iterator());
    }

    @Override
    public final boolean remove(Object obj) {
        try {
            // AbstractCollection.remove works through the iterator and throws
            // UnsupportedOperationException when that iterator does not support removal.
            return super.remove(obj);
        } catch (UnsupportedOperationException unused) {
            // Only the first entry with an equal value is removed, and the method returns at once,
            // so the entry set is not changed while the loop goes on; Objects.equal lets a null
            // argument match a null value.
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                if (com.google.common.base.Objects.equal(obj, entry.getValue())) {
                    map.remove(entry.getKey());
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        // Checked up front, so a null argument fails even when the map is empty.
        Objects.requireNonNull(collection);
        try {
            return super.removeAll(collection);
        } catch (UnsupportedOperationException unused) {
            // Keys are gathered first and removed after the loop, so the entry set is not changed
            // during iteration; for {a=1, b=2, c=1} and [1], keys a and c are removed.
            HashSet hashSet = new HashSet();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                if (collection.contains(entry.getValue())) {
                    hashSet.add(entry.getKey());
                }
            }
            return map.keySet().removeAll(hashSet);
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        Objects.requireNonNull(collection);
        try {
            return super.retainAll(collection);
        } catch (UnsupportedOperationException unused) {
            HashSet hashSet = new HashSet();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                if (collection.contains(entry.getValue())) {
                    hashSet.add(entry.getKey());
                }
            }
            // Keeping only the keys whose values are in the collection drops every other entry;
            // for {a=1, b=2} and [2], only b remains.
            return map.keySet().retainAll(hashSet);
        }
    }

    @Override
    public final int size() {
        return map.size();
    }
}
