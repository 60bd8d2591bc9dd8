/*
 * Callback interface with one no-argument method, onDone.
 */
package home;

public interface DoneListener {
    void onDone();
}
