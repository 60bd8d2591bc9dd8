// Stands in for a class of R8-merged helpers (androidx.fragment.app.p_2): string joins, encoder property maps.
package androidx.fragment.app;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Small shared helpers that the shrinker merged into one class: string joins and the property maps
 * that encoder field descriptors are built from.
 */
public final class p_2 {
    private p_2() {
    }

    public static String r(String prefix, Object value) {
        return prefix + value;
    }

    public static String s(String prefix, String value) {
        return prefix + value;
    }

    public static HashMap<Class<?>, Annotation> u(Class<?> type, Annotation annotation) {
        HashMap<Class<?>, Annotation> map = new HashMap<>();
        map.put(type, annotation);
        return map;
    }

    public static <K, V> Map<K, V> w(Map<K, V> map) {
        return Collections.unmodifiableMap(new HashMap<>(map));
    }

    public static <K, V> Map<K, V> y(Map<K, V> map) {
        return Collections.unmodifiableMap(new HashMap<>(map));
    }
}
