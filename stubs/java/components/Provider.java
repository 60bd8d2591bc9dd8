// Stand-in for the component runtime's lazy value (not public API): the supplier runs once, on
// the first get().
package components;

import java.util.function.Supplier;

public final class Provider<T> {
    private Supplier<? extends T> supplier;
    private T value;

    public Provider(Supplier<? extends T> supplier) {
        this.supplier = supplier;
    }

    public synchronized T get() {
        if (supplier != null) {
            value = supplier.get();
            supplier = null;
        }
        return value;
    }
}
