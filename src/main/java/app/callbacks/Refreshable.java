/*
 * Declares one no-argument refresh() callback that implementers supply.
 */
package app.callbacks;

public interface Refreshable {
    void refresh();
}
