/*
 * Declares one no-argument validate() callback that implementers supply.
 */
package app.callbacks;

public interface Validatable {
    void validate();
}
