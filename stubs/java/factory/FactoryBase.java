// Stand-in for the on-device ML SDK's internal lazy-instance factory (not public API): create
// builds the instance for a key.
package factory;

public abstract class FactoryBase {
    public FactoryBase(int capacity) {
    }

    public abstract Object create(Object key);
}
