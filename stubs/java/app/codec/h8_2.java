// Stands in for a class of R8-merged library helpers (app.codec.h8_2): a state check, a direct executor.
package app.codec;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

/**
 * Small shared helpers (an R8-merged class): a state check and the executor that runs a task on
 * the calling thread.
 */
public final class h8_2 {
    private h8_2() {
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
