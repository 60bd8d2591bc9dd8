package barcode;

/** An event record written by EventEncoder. */
public final class EventRecord {
}
