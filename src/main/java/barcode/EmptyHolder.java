/*
 * Empty final class that declares no fields, constructors or methods.
 */
package barcode;

public final class EmptyHolder {}
