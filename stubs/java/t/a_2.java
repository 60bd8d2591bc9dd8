// Stand-in for the camera library's internal capture-request options (not public API; kept
// under its shrunk name): a_3 is its builder.
package t;

public final class a_2 {
    private a_2() {
    }

    public static final class a_3 {
    }
}
