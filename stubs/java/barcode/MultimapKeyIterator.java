// Stands in for Guava's AbstractMapBasedMultimap.KeySet iterator, as ML Kit's shrunk copy of Guava uses it.
package barcode;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/** Iterates a multimap's keys; remove() drops the key with all its values. */
public final class MultimapKeyIterator implements Iterator {
    public final MultimapKeySet keySet;
    public final Iterator entries;
    public Map.Entry current;

    public MultimapKeyIterator(MultimapKeySet keySet, Iterator entries) {
        this.keySet = keySet;
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        current = (Map.Entry) entries.next();
        return current.getKey();
    }

    @Override
    public void remove() {
        if (current == null) {
            throw new IllegalStateException("no calls to next() since the last call to remove()");
        }
        Collection values = (Collection) current.getValue();
        entries.remove();
        keySet.multimap.totalSize -= values.size();
        values.clear();
        current = null;
    }
}
