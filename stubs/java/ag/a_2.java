// Stand-in for a shared comparator singleton of an outside library (kept under its shrunk name).
package ag;

public final class a_2 {
    public static final a_2 p = new a_2();
}
