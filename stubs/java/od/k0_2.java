// Stand-in for the crash reporter's internal executors (not public API; shrunk name kept).
package od;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class k0_2 {
    public static final ExecutorService a = Executors.newSingleThreadExecutor();

    private k0_2() {
    }
}
