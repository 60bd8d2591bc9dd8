package barcode;

/** An event record written by ItemEncoder. */
public final class ItemRecord {
}
