// Stands in for Guava's SingletonImmutableBiMap, as the shrunk encoders' copy of Guava uses it.
package app.codec;

/** The one-entry immutable map: entries holds the key at 0 and the value at 1. */
public final class ImmutableMapBase extends ImmutableMap {
    public final transient Object[] entries;

    public ImmutableMapBase(Object key, Object value) {
        this.entries = new Object[] {key, value};
    }

    @Override
    public final Object get(Object obj) {
        return entries[0].equals(obj) ? entries[1] : null;
    }

    @Override
    public final int size() {
        return 1;
    }
}
