// Stand-in for lifecycle's internal dispatch queue (an internal class of lifecycle-runtime, kept
// under its shrunk name): runnables waiting to run, drained by a().
package androidx.lifecycle;

import java.util.ArrayDeque;
import java.util.Queue;

public final class e {
    public final Queue<Runnable> d = new ArrayDeque<>();

    public void a() {
        Runnable next;
        while ((next = d.poll()) != null) {
            next.run();
        }
    }
}
