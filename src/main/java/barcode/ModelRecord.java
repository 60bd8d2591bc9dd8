package barcode;

/** An event record written by ModelEncoder. */
public final class ModelRecord {
}
