/*
 * Key-set view of a map-backed multimap whose map holds one value collection per key. Removing a
 * key through this view also clears that key's collection and subtracts its size from the
 * multimap's totalSize. Equality and hashing defer to the backing map's key set.
 */
package barcode;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MultimapKeySet extends KeySetView {
  public final AbstractMapBasedMultimap multimap;

  public MultimapKeySet(AbstractMapBasedMultimap multimap, Map map) {
    super(map);
    this.multimap = multimap;
  }

  @Override
  public final boolean containsAll(Collection c) {
    return map.keySet().containsAll(c);
  }

  @Override
  public final boolean remove(Object key) {
    // For example, removing a key with 3 values lowers totalSize by 3; the call returns true only
    // if the collection held something.
    Collection collection = (Collection) map.remove(key);
    if (collection != null) {
      int count = collection.size();
      collection.clear();
      multimap.totalSize -= count;
      return count > 0;
    }
    return false;
  }

  @Override
  public final void clear() {
    // Keys are removed one at a time through this view's iterator rather than by clearing the map
    // directly.
    Iterator i = iterator();
    while (i.hasNext()) {
      i.next();
      i.remove();
    }
  }

  @Override
  public final Iterator iterator() {
    // Iteration walks the map's entries, which MultimapKeyIterator wraps and presents as keys.
    Iterator entryIterator = map.entrySet().iterator();
    return new MultimapKeyIterator(this, entryIterator);
  }

  @Override
  public final boolean equals(Object object) {
    return this == object || map.keySet().equals(object);
  }

  @Override
  public final int hashCode() {
    return map.keySet().hashCode();
  }
}
