/*
 * Callback interface with a single no-argument refresh method.
 */
package store;

public interface RefreshListener {
    void refresh();
}
