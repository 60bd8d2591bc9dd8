/*
 * Final stateless class overriding both equals and hashCode with its own versions.
 */
package barcode;

public final class OpaqueValue {
  @Override
  public final boolean equals(Object other) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
