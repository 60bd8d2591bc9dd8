/*
 * Callback interface with one no-argument method, onReset.
 */
package store;

public interface ResetListener {
    void onReset();
}
