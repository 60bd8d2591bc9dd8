// Stand-in for the crash reporter's internal analytics deferred proxy (not public API; the
// shrunk name the code uses is kept): breadcrumbs buffered until analytics is available, and the
// receivers in use.
package kd;

import java.util.ArrayList;

public final class a_2 {
    public md.c_2 a;
    public md.d_2 b;
    public final ArrayList<nd.a_2> c = new ArrayList<>();
}
