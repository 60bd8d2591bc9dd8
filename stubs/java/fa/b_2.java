// Stand-in for the transport runtime's internal synchronization guard (not public API; the
// shrunk name the code uses is kept).
package fa;

public interface b_2 {
    /** A unit of work run while the guard is held. */
    interface a_2 {
        Object execute();
    }
}
