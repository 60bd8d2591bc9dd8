/*
 * Final class with no fields that overrides equals and hashCode.
 */
package barcode;

public final class OpaqueRecord {
  @Override
  public final boolean equals(Object other) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
