// Stand-in for the crash reporter's internal blocking analytics receiver (not public API; the
// shrunk name the code uses is kept).
package md;

import java.util.concurrent.TimeUnit;

public final class c_2 {
    public c_2(p2.u_2 logger, TimeUnit unit) {
    }
}
