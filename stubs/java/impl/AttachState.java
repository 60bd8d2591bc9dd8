// Stand-in for the camera library's internal use-case attach table (not public API).
package impl;

import java.util.HashMap;

public final class AttachState {
    public final HashMap<String, UseCaseEntry> entries = new HashMap<>();

    public void updateUseCase(String key, SessionSettings settings) {
        UseCaseEntry entry = entries.get(key);
        if (entry != null) {
            entry.settings = settings;
        }
    }

    public static final class UseCaseEntry {
        public SessionSettings settings;
        public boolean active = false;

        public UseCaseEntry(SessionSettings settings) {
            this.settings = settings;
        }
    }
}
