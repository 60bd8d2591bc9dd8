// Stands in for Guava's AbstractMapBasedMultimap.AsMap, as ML Kit's shrunk copy of Guava uses it.
package barcode;

import java.util.Map;

/** The map view of a multimap: each key with the collection of its values. */
public final class AsMap extends AbstractMapBase {
    public final transient Map backingMap;

    public AsMap(AbstractMapBasedMultimap multimap, Map backingMap) {
        this.backingMap = backingMap;
    }
}
