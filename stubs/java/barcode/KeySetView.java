// Stands in for Guava's Maps.KeySet, as ML Kit's shrunk copy of Guava uses it.
package barcode;

import java.util.AbstractSet;
import java.util.Map;

/** The key set of a map, seen through the map itself. */
public abstract class KeySetView extends AbstractSet {
    public final Map map;

    public KeySetView(Map map) {
        this.map = map;
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public boolean contains(Object key) {
        return map.containsKey(key);
    }
}
