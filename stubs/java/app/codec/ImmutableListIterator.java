// Stands in for Guava's UnmodifiableListIterator over an ImmutableList, as the shrunk encoders' copy of Guava calls it.
package app.codec;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/** Read-only list iterator over an immutable list, starting at a given index. */
public class ImmutableListIterator implements ListIterator {
    public final List list;
    public final int size;
    public int position;

    public ImmutableListIterator(List list, int position) {
        this.list = list;
        this.size = list.size();
        this.position = position;
    }

    /** Same as hasNext. */
    public boolean hasMore() {
        return hasNext();
    }

    /** Same as next. */
    public Object nextItem() {
        return next();
    }

    @Override
    public boolean hasNext() {
        return position < size;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(position++);
    }

    @Override
    public boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return list.get(--position);
    }

    @Override
    public int nextIndex() {
        return position;
    }

    @Override
    public int previousIndex() {
        return position - 1;
    }

    @Override
    @Deprecated
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public void set(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public void add(Object obj) {
        throw new UnsupportedOperationException();
    }
}
