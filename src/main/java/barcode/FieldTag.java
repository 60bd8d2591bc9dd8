/*
 * Memberless annotation whose class object the encoders pass when building field descriptors.
 */
package barcode;

public @interface FieldTag {}
