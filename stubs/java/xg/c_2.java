// Stand-in for a shared comparator singleton of an outside library (kept under its shrunk name).
package xg;

public final class c_2 {
    public static final c_2 b = new c_2();
}
