package a0;

import java.lang.annotation.Annotation;
import java.util.HashMap;

/**
 * One step the encoders' static initializers were shrunk into (an R8 outline): the property map
 * of one field descriptor.
 */
public final class e {
    private e() {
    }

    public static HashMap<Class<?>, Annotation> v(Class<? extends Annotation> type, Annotation property) {
        HashMap<Class<?>, Annotation> map = new HashMap<>();
        map.put(type, property);
        return map;
    }
}
