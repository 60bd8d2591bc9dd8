// Stands in for Guava's AbstractMapBasedMultimap.AsMap.AsMapEntries, as ML Kit's shrunk copy of Guava uses it.
package barcode;

import java.util.AbstractSet;
import java.util.Iterator;

/** The entries of a multimap's map view. */
public final class EntrySet extends AbstractSet {
    public final AsMap asMap;

    public EntrySet(AsMap asMap) {
        this.asMap = asMap;
    }

    @Override
    public Iterator iterator() {
        return asMap.backingMap.entrySet().iterator();
    }

    @Override
    public int size() {
        return asMap.backingMap.size();
    }
}
