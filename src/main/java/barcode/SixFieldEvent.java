package barcode;

/** An event written by SixFieldEventEncoder. */
public final class SixFieldEvent {
}
