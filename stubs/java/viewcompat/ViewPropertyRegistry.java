// Stand-in for the core library's internal per-view state table (not public API).
package viewcompat;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewPropertyRegistry {
    public static final WeakHashMap<View, ViewStateEntry> viewStates = new WeakHashMap<>();

    private ViewPropertyRegistry() {
    }
}
