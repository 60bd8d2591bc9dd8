/*
 * Final class with no declared members beyond the implicit constructor.
 */
package barcode;

public final class EmptyMarker {}
