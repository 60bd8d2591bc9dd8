// Stand-in for the component runtime's deferred value (kept under the shrunk name the code uses).
package ge;

public interface a_2 {
    /** Told when the deferred provider becomes available. */
    interface a_3 {
        void c(b_2 provider);
    }
}
