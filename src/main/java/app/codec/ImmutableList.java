/*
 * Read-only, random-access List base whose lookups, equality and hashing all run through size()
 * and get(i) or the list iterator. Mutators throw UnsupportedOperationException. equals and
 * hashCode follow the java.util.List rules, so these lists compare equal to any List that holds
 * the same elements in the same order.
 */
package app.codec;

import com.google.common.base.Preconditions;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends ImmutableCollection implements List, RandomAccess {
    /**
     * Shared by every empty list, so asking an empty list for an iterator allocates nothing.
     */
    public static final ImmutableListIterator EMPTY_ITERATOR = new ImmutableListIterator(ImmutableArray.EMPTY, 0);

@Override
    @Deprecated
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

@Override
    @Deprecated
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

@Override
    public final boolean contains(Object obj) {
        // indexOf returns -1 for null, so contains(null) is false.
        return indexOf(obj) >= 0;
    }

@Override
    public int copyInto(Object[] arr) {
        int size = size();
        for (int i = 0; i < size; i++) {
            arr[i] = get(i);
        }
        return size;
    }

@Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (obj == this) {
            return true;
        }
        if (obj instanceof List) {
            List list = (List) obj;
            int size = size();
            if (size == list.size()) {
                // Fast path by index: null matches only null, and otherwise first.equals(second)
                // decides.
                if (list instanceof RandomAccess) {
                    for (int i = 0; i < size; i++) {
                        Object first = get(i);
                        Object second = list.get(i);
                        if (first != second && (first == null || !first.equals(second))) {
                            return false;
                        }
                    }
                    return true;
                }
                // Other lists are walked in step with an iterator, and the last check requires the
                // other iterator to be exhausted too.
                ImmutableListIterator listIterator = listIterator(0);
                Iterator it = list.iterator();
                while (listIterator.hasMore()) {
                    if (!it.hasNext()) {
                        return false;
                    }
                    Object first = listIterator.nextItem();
                    Object second = it.next();
                    if (first != second && (first == null || !first.equals(second))) {
                        return false;
                    }
                }
                z = !it.hasNext();
            }
        }
        return z;
    }

@Override
    public final int hashCode() {
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            // Starts at 1, then multiplies by 31 and adds each element hash. For example, hashes 2
            // and 3 give (1*31+2)*31+3 = 1026.
            i = (i * 31) + get(i2).hashCode();
        }
        return i;
    }

@Override
    public final int indexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

@Override
    public final Iterator iterator() {
        return listIterator(0);
    }

@Override
    public ImmutableList subList(int i, int i2) {
        // Requires 0 <= i <= i2 <= size(). The full range returns this, and an empty range returns
        // the shared ImmutableArray.EMPTY. Otherwise, size 5 with subList(1, 4) gives an
        // ImmutableSubList starting at 1 with length 3.
        Preconditions.checkPositionIndexes(i, i2, size());
        int i3 = i2 - i;
        if (i3 == size()) {
            return this;
        }
        if (i3 == 0) {
            return ImmutableArray.EMPTY;
        }
        return new ImmutableSubList(this, i, i3);
    }

@Override
    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        // Scans from the end so that the highest matching index wins.
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

@Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

@Override
    public final ImmutableListIterator listIterator(int i) {
        // Allows 0 through size() inclusive. An empty list returns EMPTY_ITERATOR instead of a new
        // iterator.
        Preconditions.checkPositionIndex(i, size());
        if (isEmpty()) {
            return EMPTY_ITERATOR;
        }
        return new ImmutableListIterator(this, i);
    }

@Override
    @Deprecated
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

@Override
    @Deprecated
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }
}
