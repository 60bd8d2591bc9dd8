/*
 * Treats the ints 1 to 14 as enum constants, with 0 invalid. On zero, throw null raises
 * NullPointerException. ordinal maps 1 to 0.
 */
package app.camera;

public final class IntEnumUtils {
    public static final int[] VALUES = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14};

    // Zero is never a valid constant.
    public static boolean equal(int value, int other) {
        if (value == 0) {
            throw null;
        }
        return value == other;
    }

    public static int ordinal(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }

    public static int[] values(int count) {
        int[] result = new int[count];
        // A count above 14 makes arraycopy throw IndexOutOfBoundsException, and a negative count
        // fails when the array is created.
        System.arraycopy(VALUES, 0, result, 0, count);
        return result;
    }
}
