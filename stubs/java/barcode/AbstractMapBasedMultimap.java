// Stands in for Guava's AbstractMapBasedMultimap, as ML Kit's shrunk copy of Guava uses it.
package barcode;

import java.util.Collection;
import java.util.Map;

/** A multimap kept as a map from each key to the collection of its values. */
public abstract class AbstractMapBasedMultimap extends AbstractMultimap {
    public final transient Map map;
    public transient int totalSize;

    public AbstractMapBasedMultimap(Map map) {
        this.map = map;
    }

    /** The collection that holds key's values. */
    public abstract Collection createCollection(Object key);

    @Override
    public boolean containsEntry(Object key, Long value) {
        Collection collection = (Collection) map.get(key);
        return collection != null && collection.contains(value);
    }
}
