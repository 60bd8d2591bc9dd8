// Stands in for Guava's AbstractMapBasedMultimap.AsMap, as ML Kit's shrunk copy of Guava uses it.
package barcode;

import java.util.Map;

/** The map view of a multimap: each key with the collection of its values. */
public final class AsMap extends AbstractMapBase {
    public final AbstractMapBasedMultimap multimap;
    public final transient Map backingMap;

    public AsMap(AbstractMapBasedMultimap multimap, Map backingMap) {
        this.multimap = multimap;
        this.backingMap = backingMap;
    }

    @Override
    public Object get(Object key) {
        return backingMap.get(key);
    }

    @Override
    public int size() {
        return backingMap.size();
    }
}
