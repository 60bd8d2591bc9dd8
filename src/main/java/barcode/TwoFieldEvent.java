package barcode;

/** An event written by TwoFieldEventEncoder. */
public final class TwoFieldEvent {
}
