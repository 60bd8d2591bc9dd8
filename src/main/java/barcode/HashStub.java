/*
 * Fieldless final class overriding equals and hashCode; ChainEncoder3 takes it as its value type.
 */
package barcode;

public final class HashStub {
  @Override
  public final boolean equals(Object obj) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
