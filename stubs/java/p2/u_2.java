// Stand-in for the crash reporter's internal origin event logger and a value builder (not public API;
// the shrunk name the code uses for both is kept).
package p2;

public final class u_2 {
    /** The value a builder of this type carries (read by barcode.ValueHolder). */
    public Object p;

    public u_2(hd.a_2 connector) {
    }
}
