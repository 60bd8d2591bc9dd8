// Stand-in for the transport runtime's internal dropped-event record (not public API; the shrunk
// name the code uses is kept).
package aa;

public final class c_2 {
    private c_2() {
    }

    /** Why events were dropped. */
    public enum a_2 {
        REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOAD, SERVER_ERROR
    }
}
