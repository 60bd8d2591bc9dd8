/*
 * Final class with no state that overrides both equals and hashCode.
 */
package barcode;

public final class EqualityStub {
  @Override
  public final boolean equals(Object obj) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
