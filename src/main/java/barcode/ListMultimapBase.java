/*
 * List-valued multimap base whose createCollection returns a list view for a key, wrapping the
 * key's stored list or, if there is none, a new ArrayList with capacity 3.
 */
package barcode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public class ListMultimapBase extends AbstractMapBasedMultimap implements ListMultimap {

    public ListMultimapBase(ListFactory factory) {
        super(factory);
    }

    @Override
    public final WrappedList createCollection(Object key) {
        Collection collection = (Collection) this.map.get(key);
        List list = (List) (collection == null ? new ArrayList<>(3) : collection);

        // RandomAccess lists, which include every new ArrayList, get RandomAccessWrapper; other
        // lists get a plain WrappedList.
        return list instanceof RandomAccess ? new RandomAccessWrapper(this, key, list, null) : new WrappedList(this, key, list, null);
    }
}
