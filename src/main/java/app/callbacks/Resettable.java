/*
 * Declares one no-argument reset() callback that implementers supply.
 */
package app.callbacks;

public interface Resettable {
    void reset();
}
