/*
 * Tracks whether auto-exposure lock is on. Repeat calls with the same value do nothing. Turning
 * the lock off resets the counter to zero while holding its lock.
 */
package app.camera;

public final class ExposureLock {
    public boolean active = false;
    public final CounterLock counterLock = new CounterLock();

    public ExposureLock(CameraSettings settings) {
    }

    public final void setAeLock(boolean aeLockEnabled) {
        if (aeLockEnabled == this.active) {
            return;
        }
        this.active = aeLockEnabled;
        if (!aeLockEnabled) {
            CounterLock counterLock = this.counterLock;
            synchronized (counterLock.lock) {
                counterLock.count = 0;
            }
        }
    }
}
