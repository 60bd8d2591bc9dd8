/*
 * Base for read-only random-access lists. Subclasses supply size and get, and this class derives
 * iteration, searching, sub-lists, equality and hashing from those two. Iterators start at a
 * checked position, and every empty list shares a single iterator. Sub-lists are OffsetList views
 * over the same elements rather than copies. equals and hashCode follow the java.util.List
 * contract, so an instance matches any list holding equal elements in the same order.
 */
package barcode;

import com.google.common.base.Preconditions;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import com.google.common.base.Objects;

/**
 * An immutable, indexed list. All mutating methods throw {@link UnsupportedOperationException}.
 */
public abstract class ImmutableIndexedList extends AbstractImmutableCollection
    implements List, RandomAccess {

  /** Returns an immutable list containing the given elements, in order. */
  public static RegularImmutableList of(Object element1, Object element2) {
    Object[] contents = new Object[] {element1, element2};
    // Both elements are checked for null and the message names the failing index; for example,
    // of(x, null) fails with "at index 1".
    for (int i = 0; i < 2; i++) {
      if (contents[i] == null) {
        throw new NullPointerException("at index " + i);
      }
    }
    return new RegularImmutableList(2, contents);
  }

  @Override
  public final Iterator iterator() {
    // Delegates to listIterator(), so plain iteration always starts at index 0.
    return listIterator();
  }

  @Override
  public final ImmutableListIterator typedIterator() {
    return listIterator(0);
  }

  @Override
  public final ListIterator listIterator() {
    return listIterator(0);
  }

  @Override
  public final ImmutableListIterator listIterator(final int start) {
    // start may equal size(), which places the iterator past the last element; any value outside
    // 0..size() throws IndexOutOfBoundsException.
    Preconditions.checkPositionIndex(start, size());

    // After the check an empty list can only have start 0, so the shared EMPTY_ITERATOR is
    // returned.
    if (isEmpty()) {
      return EMPTY_ITERATOR;
    }

    return new ImmutableListIterator(this, start);
  }

  /**
   * Shared iterator over RegularImmutableList.EMPTY, returned by listIterator for every empty
   * instance.
   */
  public static final ImmutableListIterator EMPTY_ITERATOR =
      new ImmutableListIterator(RegularImmutableList.EMPTY, 0);

  @Override
  public final boolean contains(Object object) {
    // Because indexOf returns -1 for null, contains(null) is always false.
    return indexOf(object) >= 0;
  }

  @Override
  public int copyIntoArray(int offset, Object[] dst) {
    int size = size();
    for (int i = 0; i < size; i++) {
      dst[offset + i] = get(i);
    }
    return offset + size;
  }

  @Override
  public ImmutableIndexedList subList(int fromIndex, int toIndex) {
    // Requires 0 <= fromIndex <= toIndex <= size(), otherwise IndexOutOfBoundsException.
    Preconditions.checkPositionIndexes(fromIndex, toIndex, this.size());
    int length = toIndex - fromIndex;
    // The full range returns this list itself, e.g. subList(0, 5) on 5 elements.
    if (length == this.size()) {
      return this;
    }
    switch (length) {
      case 0:
        return RegularImmutableList.EMPTY;
      default:
        // Any other range becomes a view that reads through to this list, e.g. subList(1, 4) on 5
        // elements gives offset 1 and length 3.
        return new OffsetList(this, fromIndex, length);
    }
  }

  @Override
  public final int indexOf(Object object) {
    // Null is never searched for and is reported as absent.
    if (object == null) {
      return -1;
    }
    int size = size();
    for (int i = 0; i < size; i++) {
      if (object.equals(get(i))) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public final int lastIndexOf(Object object) {
    if (object == null) {
      return -1;
    }
    // Scanning from the end makes the last match win.
    for (int i = size() - 1; i >= 0; i--) {
      if (object.equals(get(i))) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof List)) {
      return false;
    }
    List that = (List) object;
    int size = size();
    // Lists of different sizes are unequal without comparing any elements.
    if (size != that.size()) {
      return false;
    }
    if (that instanceof RandomAccess) {
      // We are promised that the index-to-index comparisons will be cheap, so do this.
      for (int i = 0; i < size; i++) {
        if (!(Objects.equal(get(i), that.get(i)))) {
          return false;
        }
      }
      return true;
    } else {
      // Lists without RandomAccess are walked in step with this list's iterator; the final hasNext
      // check returns false if the other list still holds elements after this one ends.
      ImmutableListIterator iterator = listIterator(0);
      Iterator thatIterator = that.iterator();
      while (iterator.hasNextElement()) {
        if (!thatIterator.hasNext()
            || !Objects.equal(iterator.nextElement(), thatIterator.next())) {
          return false;
        }
      }
      return !thatIterator.hasNext();
    }
  }

  @Override
  public final int hashCode() {
    int size = size();
    int hashCode = 1;
    for (int i = 0; i < size; i++) {
      // Same 31-based formula as List.hashCode, e.g. [a, b] gives (31 + a.hashCode()) * 31 +
      // b.hashCode(), so hashes agree with equal lists of other types.
      hashCode = hashCode * 31 + get(i).hashCode();
    }
    return hashCode;
  }

  /**
   * @throws UnsupportedOperationException always
   * @deprecated Unsupported operation.
   */
  @Deprecated
  @Override
  public final void add(int index, Object element) {
    throw new UnsupportedOperationException();
  }

  /**
   * @throws UnsupportedOperationException always
   * @deprecated Unsupported operation.
   */
  @Deprecated
  @Override
  public final boolean addAll(int index, Collection elements) {
    throw new UnsupportedOperationException();
  }

  /**
   * @throws UnsupportedOperationException always
   * @deprecated Unsupported operation.
   */
  @Deprecated
  @Override
  public final Object remove(int index) {
    throw new UnsupportedOperationException();
  }

  /**
   * @throws UnsupportedOperationException always
   * @deprecated Unsupported operation.
   */
  @Deprecated
  @Override
  public final Object set(int index, Object element) {
    throw new UnsupportedOperationException();
  }
}
