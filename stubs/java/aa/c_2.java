// Stand-in for the transport runtime's internal dropped-event record (not public API; the shrunk
// name the code uses is kept).
package aa;

public final class c_2 {
    private c_2() {
    }

    /** Why events were dropped. */
    public enum a_2 {
        MESSAGE_TOO_OLD
    }
}
