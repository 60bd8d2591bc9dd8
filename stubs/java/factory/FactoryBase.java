// Stand-in for the on-device ML SDK's internal lazy-instance factory (not public API): create
// builds the instance for a key.
package factory;

public abstract class FactoryBase {
    public final int capacity;

    public FactoryBase(int capacity) {
        this.capacity = capacity;
    }

    public abstract Object create(Object key);
}
