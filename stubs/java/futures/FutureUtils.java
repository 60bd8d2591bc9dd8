// Stand-in for the camera library's internal future helpers (not public API): an already
// finished future, and forwarding a future's outcome to a completer.
package futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class FutureUtils {
    private FutureUtils() {
    }

    public static <V> ListenableFuture<V> immediate(V value) {
        return Futures.immediateFuture(value);
    }

    /**
     * Completes completer with input's outcome. With propagateCancellation, cancelling the
     * completer's future also cancels input.
     */
    public static <V> void propagate(boolean propagateCancellation, ListenableFuture<V> input,
            CallbackToFutureAdapter.Completer<V> completer, Executor executor) {
        input.addListener(() -> {
            try {
                completer.set(Futures.getDone(input));
            } catch (java.util.concurrent.CancellationException e) {
                completer.setCancelled();
            } catch (java.util.concurrent.ExecutionException e) {
                completer.setException(e.getCause());
            }
        }, executor);
        if (propagateCancellation) {
            completer.addCancellationListener(() -> input.cancel(true), executor);
        }
    }
}
