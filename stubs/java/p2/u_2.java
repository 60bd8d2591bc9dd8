// Stand-in for the crash reporter's internal origin event logger (not public API; the shrunk name
// the code uses is kept).
package p2;

public final class u_2 {
    public final hd.a_2 connector;

    public u_2(hd.a_2 connector) {
        this.connector = connector;
    }
}
