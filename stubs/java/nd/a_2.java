// Stand-in for the crash reporter's internal breadcrumb (not public API; shrunk name kept).
package nd;

public final class a_2 {
}
