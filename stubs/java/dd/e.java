// Stands in for Guava's ImmutableSet/CollectPreconditions/Hashing helpers as R8 merged them into dd.e.
package dd;

/**
 * Guava's collection checks and hashing that R8 merged into one class (ImmutableSet,
 * CollectPreconditions, Hashing), as ViewModelProviderRegistry calls them.
 */
public final class e {

    private e() {
    }

    /** ImmutableSet.chooseTableSize: a power of two with room to spare. */
    public static int n(int setSize) {
        int tableSize = Integer.highestOneBit(Math.max(setSize - 1, 1)) << 1;
        while (tableSize * 0.7 < setSize) {
            tableSize <<= 1;
        }
        return tableSize;
    }

    /** CollectPreconditions.checkEntryNotNull. */
    public static void s(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        } else if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    /** CollectPreconditions.checkNonnegative. */
    public static int t(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    /** Preconditions.checkPositionIndex. */
    public static int r(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index " + index + " out of range 0.." + size);
        }
        return index;
    }

    /** Hashing.smear. */
    public static int D(int hashCode) {
        return (int) (0x1b873593 * Integer.rotateLeft((int) (hashCode * 0xcc9e2d51L), 15));
    }
}
