// Stands in for Guava's ImmutableMap (its Builder) under the shrunk name dd.d_2.
package dd;

import java.util.Arrays;

/**
 * Guava's ImmutableMap as R8 left it: only its Builder (a_2) is used, filling keys and values side
 * by side.
 */
public final class d_2 {

    private d_2() {
    }

    public static final class a_2<K, V> {
        /** Number of pairs. */
        public int b;
        /** Keys at even positions, each value right after its key. */
        public Object[] a_5 = new Object[8];

        public a_2<K, V> a(K key, V value) {
            if (2 * (b + 1) > a_5.length) {
                a_5 = Arrays.copyOf(a_5, a_5.length * 2);
            }
            e.s(key, value);
            a_5[2 * b] = key;
            a_5[2 * b + 1] = value;
            b++;
            return this;
        }
    }
}
