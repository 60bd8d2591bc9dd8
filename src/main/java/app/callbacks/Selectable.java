/*
 * Declares one no-argument select() callback that implementers supply.
 */
package app.callbacks;

public interface Selectable {
    void select();
}
