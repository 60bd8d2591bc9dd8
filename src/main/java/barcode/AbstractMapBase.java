/*
 * Map base that builds its entry-set and values views on first request and returns the same
 * objects afterwards; the values view reads through to this map.
 */
package barcode;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Set;

public abstract class AbstractMapBase extends AbstractMap {
    /**
     * Transient, so a deserialized map starts with no cached view and builds it again.
     */
    public transient EntrySet entrySetCache;
    public transient MapValues valuesCache;

    @Override
    public final Set entrySet() {
        EntrySet entrySet = entrySetCache;
        if (entrySet == null) {
            // entrySet requires the instance to be an AsMap; any other subclass fails this cast.
            AsMap asMap = (AsMap) this;
            return this.entrySetCache = new EntrySet(asMap);
        }
        return entrySet;
    }

    @Override
    public final Collection values() {
        MapValues mapValues = valuesCache;
        if (mapValues == null) {
            mapValues = new MapValues(this);
            this.valuesCache = mapValues;
        }
        return mapValues;
    }
}
