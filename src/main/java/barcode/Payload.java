package barcode;

/** The value a ValueHolder carries. */
public final class Payload {
}
