// Stand-in for the crash reporter's internal analytics listener (not public API; the shrunk name
// the code uses is kept): the receivers analytics events are passed to.
package kd;

public final class b_2 {
    public md.c_2 a;
    public md.d_2 b;
}
