// Stands in for Guava's AbstractMapBasedMultimap.WrappedCollection, as ML Kit's shrunk copy of Guava uses it.
package barcode;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

/** The values of one key of a multimap, kept in step with the multimap's size. */
public class WrappedCollection extends AbstractCollection {
    public final AbstractMapBasedMultimap multimap;
    public final Object key;
    public final Collection delegate;
    public final WrappedCollection ancestor;

    public WrappedCollection(AbstractMapBasedMultimap multimap, Object key, Collection delegate, WrappedCollection ancestor) {
        this.multimap = multimap;
        this.key = key;
        this.delegate = delegate;
        this.ancestor = ancestor;
    }

    @Override
    public Iterator iterator() {
        return delegate.iterator();
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public boolean add(Object value) {
        boolean wasEmpty = delegate.isEmpty();
        boolean changed = delegate.add(value);
        if (changed) {
            multimap.totalSize++;
            if (wasEmpty && ancestor == null) {
                multimap.map.put(key, delegate);
            }
        }
        return changed;
    }
}
