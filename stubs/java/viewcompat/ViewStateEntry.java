// Stand-in for the core library's internal per-view state entry (not public API).
package viewcompat;

public final class ViewStateEntry {
}
