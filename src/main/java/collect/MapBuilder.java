package collect;

import dagger.internal.LazyClassKeyMap;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The view-model key set of the activity component (R8 inlined the immutable builder here). Keys
 * are class names; look-ups by class go through dagger's LazyClassKeyMap, as Hilt's factories ask
 * by class.
 */
public final class MapBuilder extends AbstractMap<Class<?>, Boolean> {

    public static final int maxSize = 1 << 30;

    private final Map<Class<?>, Boolean> keys;

    private MapBuilder(Map<Class<?>, Boolean> keys) {
        this.keys = keys;
    }

    public static MapBuilder of(int size, Object[] keys) {
        Map<String, Boolean> names = new LinkedHashMap<>();
        for (int i = 0; i < size; i++) {
            names.put((String) keys[i], true);
        }
        return new MapBuilder(LazyClassKeyMap.of(names));
    }

    @Override
    public Boolean get(Object key) {
        return keys.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return keys.containsKey(key);
    }

    @Override
    public Set<Entry<Class<?>, Boolean>> entrySet() {
        return keys.entrySet();
    }
}
