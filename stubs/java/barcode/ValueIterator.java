// Stands in for Guava's Maps.valueIterator, as ML Kit's shrunk copy of Guava uses it.
package barcode;

import java.util.Iterator;
import java.util.Map;

/** Iterates the values of a map's entries. */
public final class ValueIterator implements Iterator {
    public final Iterator entries;

    public ValueIterator(Iterator entries) {
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        return ((Map.Entry) entries.next()).getValue();
    }

    @Override
    public void remove() {
        entries.remove();
    }
}
