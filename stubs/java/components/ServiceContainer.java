// Stand-in for the on-device ML SDK's internal context (not public API): the app context and the
// components registered for it.
package components;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class ServiceContainer {
    private static final ServiceContainer INSTANCE = new ServiceContainer();

    private final Map<Class<?>, Object> components = new HashMap<>();
    private Context context;

    public static ServiceContainer getInstance() {
        return INSTANCE;
    }

    public synchronized void initialize(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    public synchronized <T> T get(Class<T> type) {
        return type.cast(components.get(type));
    }

    public synchronized <T> void register(Class<T> type, T component) {
        components.put(type, component);
    }
}
