// Stands in for Guava's ImmutableCollection as ML Kit's shrunk copy of Guava calls it: app.codec's base under these names.
package barcode;

import app.codec.ImmutableCollection;

/** Base of the immutable lists; the array-backed ones give the range of their backing array they use. */
public abstract class AbstractImmutableCollection extends ImmutableCollection {

    /** An iterator typed as the list iterator of these collections. */
    public abstract ImmutableListIterator typedIterator();

    /** Copies the elements into dst from offset on and returns the index after the last one. */
    public int copyIntoArray(int offset, Object[] dst) {
        for (Object element : this) {
            dst[offset++] = element;
        }
        return offset;
    }

    public int internalArrayStart() {
        return offset();
    }

    public int internalArrayEnd() {
        return count();
    }
}
