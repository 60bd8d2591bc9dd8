/*
 * Read-only Set base that implements Set equality and hashing over the inherited size(),
 * containsAll() and iterator().
 */
package app.codec;

import java.util.Iterator;
import java.util.Set;

public abstract class ImmutableSet extends ImmutableCollection implements Set {
    public transient ImmutableList asListCache;

@Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Set) {
                Set set = (Set) obj;
                try {
                    // Equal only when the sizes match and every element of the other set is
                    // contained. A NullPointerException or ClassCastException from that check
                    // yields false.
                    if (size() == set.size()) {
                        return containsAll(set);
                    }
                    return false;
                } catch (NullPointerException | ClassCastException unused) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

@Override
    public final int hashCode() {
        Iterator it = iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            // Order-independent sum of the element hashes, with null counting as 0.
            i += next != null ? next.hashCode() : 0;
        }
        return i;
    }
}
