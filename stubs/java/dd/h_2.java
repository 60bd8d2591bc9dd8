// Stands in for Guava's RegularImmutableMap under the shrunk name dd.h_2.
package dd;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

/**
 * The immutable map that ViewModelProviderRegistry builds (Guava's RegularImmutableMap, inlined by
 * R8): keys and values stand side by side in keysAndValues; hashTable holds each key's position.
 */
public final class h_2<K, V> extends AbstractMap<K, V> {

    public static final h_2 v = new h_2<>(0, null, new Object[0]);

    private final int size;
    private final Object[] keysAndValues;

    public h_2(int size, Object hashTable, Object[] keysAndValues) {
        this.size = size;
        this.keysAndValues = keysAndValues;
    }

    /** The error for a key given twice. */
    public static IllegalArgumentException a(Object key, Object value, Object[] keysAndValues, int existingIndex) {
        return new IllegalArgumentException("Multiple entries with same key: " + key + "=" + value
                + " and " + keysAndValues[existingIndex] + "=" + keysAndValues[existingIndex ^ 1]);
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return new AbstractSet<Entry<K, V>>() {
            @Override
            public int size() {
                return size;
            }

            @Override
            @SuppressWarnings("unchecked")
            public Iterator<Entry<K, V>> iterator() {
                return new Iterator<Entry<K, V>>() {
                    int i;

                    @Override
                    public boolean hasNext() {
                        return i < size;
                    }

                    @Override
                    public Entry<K, V> next() {
                        Entry<K, V> e = new SimpleImmutableEntry<>((K) keysAndValues[2 * i], (V) keysAndValues[2 * i + 1]);
                        i++;
                        return e;
                    }
                };
            }
        };
    }
}
