/*
 * Declares a final class overriding Object's equals and hashCode methods.
 */
package app.codec;

public final class EqualityStubR6 {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
