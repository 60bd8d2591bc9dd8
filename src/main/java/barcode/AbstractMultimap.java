/*
 * Multimap base that derives equality, hash code and string form from its asMap view, which is
 * built once and cached along with keySet. Both views cast the instance to
 * AbstractMapBasedMultimap and wrap its backing map, so only that subclass family can use them.
 */
package barcode;

import java.util.Map;
import java.util.Set;

public abstract class AbstractMultimap implements Multimap {
    public transient MultimapKeySet keySetCache;
    public transient AsMap asMapCache;

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof Multimap) {
            Multimap other = (Multimap) object;
            // Multimaps of different implementations are equal whenever their asMap views compare
            // equal.
            return asMap().equals(other.asMap());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals, since both depend only on asMap.
        return asMap().hashCode();
    }

    @Override
    public final Map asMap() {
        AsMap asMap = asMapCache;
        if (asMap == null) {
            AbstractMapBasedMultimap multimap = (AbstractMapBasedMultimap) this;
            return this.asMapCache = new AsMap(multimap, multimap.map);
        }
        return asMap;
    }

    @Override
    public final Set keySet() {
        MultimapKeySet keySet = keySetCache;
        if (keySet == null) {
            AbstractMapBasedMultimap multimap = (AbstractMapBasedMultimap) this;
            return keySetCache = new MultimapKeySet(multimap, multimap.map);
        }
        return keySet;
    }

    @Override
    public final String toString() {
        // Prints the backing map directly, showing each key with its stored collection.
        return ((AsMap) asMap()).backingMap.toString();
    }
}
