package barcode;

/** An event record written by CountEncoder. */
public final class CountRecord {
}
