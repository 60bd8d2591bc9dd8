package barcode;

/**
 * The encoders shown here use only DEFAULT.
 */
public enum IntegerEncoding {
    DEFAULT,
    SIGNED,
    FIXED
}
