/*
 * Declares one no-argument dismiss() callback that implementers supply.
 */
package app.callbacks;

public interface Dismissible {
    void dismiss();
}
