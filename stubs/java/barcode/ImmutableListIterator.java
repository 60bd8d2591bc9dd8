// Stands in for Guava's UnmodifiableListIterator as ML Kit's shrunk copy of Guava calls it: app.codec's iterator under these names.
package barcode;

/** Read-only list iterator over an ImmutableIndexedList, starting at a given index. */
public final class ImmutableListIterator extends app.codec.ImmutableListIterator {

    public ImmutableListIterator(ImmutableIndexedList list, int position) {
        super(list, position);
    }

    public boolean hasNextElement() {
        return hasNext();
    }

    public Object nextElement() {
        return next();
    }
}
