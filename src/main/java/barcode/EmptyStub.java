/*
 * Final class that has no fields, constructors or methods.
 */
package barcode;

public final class EmptyStub {}
