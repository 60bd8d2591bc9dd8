package barcode;

/** An event written by FiveFieldEventEncoder. */
public final class FiveFieldEvent {
}
