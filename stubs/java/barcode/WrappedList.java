// Stands in for Guava's AbstractMapBasedMultimap.WrappedList, as ML Kit's shrunk copy of Guava uses it.
package barcode;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

/** The values of one key of a list multimap. */
public class WrappedList extends WrappedCollection implements List {

    public WrappedList(AbstractMapBasedMultimap multimap, Object key, List delegate, WrappedCollection ancestor) {
        super(multimap, key, delegate, ancestor);
    }

    public final List list() {
        return (List) delegate;
    }

    @Override
    public boolean addAll(int index, Collection values) {
        int before = delegate.size();
        boolean changed = list().addAll(index, values);
        multimap.totalSize += delegate.size() - before;
        return changed;
    }

    @Override
    public Object get(int index) {
        return list().get(index);
    }

    @Override
    public Object set(int index, Object value) {
        return list().set(index, value);
    }

    /**
     * Unlike Guava's WrappedList, these inserts and removals never add the key to the multimap's
     * map when its list was empty or drop it once emptied; only totalSize changes.
     */
    @Override
    public void add(int index, Object value) {
        list().add(index, value);
        multimap.totalSize++;
    }

    @Override
    public Object remove(int index) {
        Object value = list().remove(index);
        multimap.totalSize--;
        return value;
    }

    @Override
    public int indexOf(Object value) {
        return list().indexOf(value);
    }

    @Override
    public int lastIndexOf(Object value) {
        return list().lastIndexOf(value);
    }

    @Override
    public ListIterator listIterator() {
        return list().listIterator();
    }

    @Override
    public ListIterator listIterator(int index) {
        return list().listIterator(index);
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        return new WrappedList(multimap, key, list().subList(fromIndex, toIndex), this);
    }
}
