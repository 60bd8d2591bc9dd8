// Stand-in for the crash reporter's internal breadcrumb receiver (not public API; the shrunk name
// the code uses is kept).
package md;

import java.util.ArrayList;

public final class d_2 {
    public final ArrayList<nd.a_2> breadcrumbs = new ArrayList<>();

    public void f(nd.a_2 breadcrumb) {
        breadcrumbs.add(breadcrumb);
    }
}
