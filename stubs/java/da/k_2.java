// Stand-in for the transport runtime's internal uploader (not public API; the shrunk name the code
// uses is kept): i is its work scheduler.
package da;

public final class k_2 {
    public final Scheduler i = new Scheduler();

    public static final class Scheduler {
        public void g() {
        }
    }
}
