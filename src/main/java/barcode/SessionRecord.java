package barcode;

/** An event record written by SessionEncoder. */
public final class SessionRecord {
}
