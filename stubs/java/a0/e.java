// Stands in for an R8 outline of the encoders' static initializers (a0.e): p_2.u under this name.
package a0;

import androidx.fragment.app.p_2;

import java.lang.annotation.Annotation;
import java.util.HashMap;

/** The property map of one field descriptor (the same step as p_2.u). */
public final class e {
    private e() {
    }

    public static HashMap<Class<?>, Annotation> v(Class<? extends Annotation> type, Annotation property) {
        return p_2.u(type, property);
    }
}
