// Stand-in for the analytics connector (not served; kept under the shrunk name the code uses).
package hd;

public interface a_2 {
    /** Registers listener for origin; null when refused. */
    b_2 a(String origin, kd.b_2 listener);
}
