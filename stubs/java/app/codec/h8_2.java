// Stands in for a class of R8-merged library helpers (app.codec.h8_2): hash spreading, a state check, a direct executor.
package app.codec;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

/**
 * Small shared helpers (an R8-merged class): a hash spreader for hash tables, a state check and
 * the executor that runs a task on the calling thread.
 */
public final class h8_2 {
    private h8_2() {
    }

    /** Spreads the bits of a hash code so that nearby codes land in different table slots. */
    public static int D(int hashCode) {
        return (int) (0x1b873593L * Integer.rotateLeft((int) (hashCode * 0xcc9e2d51L), 15));
    }

    /** Throws IllegalStateException with message unless state holds. */
    public static void j(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }

    public static Executor o() {
        return MoreExecutors.directExecutor();
    }
}
