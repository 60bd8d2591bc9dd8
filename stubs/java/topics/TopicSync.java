// Stand-in for the messaging library's internal topic subscriber (not public API): pending topic
// operations and whether a sync runs.
package topics;

import java.util.ArrayDeque;

public final class TopicSync {
    public final ArrayDeque<String> store = new ArrayDeque<>();
    public boolean syncRunning = false;

    public synchronized void scheduleSync(long delaySeconds) {
        syncRunning = true;
    }
}
