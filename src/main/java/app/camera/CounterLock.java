/*
 * Holds a count together with the object to synchronize on when changing it.
 */
package app.camera;

public final class CounterLock {
    public int count = 0;
    public final Object lock = new Object();
}
