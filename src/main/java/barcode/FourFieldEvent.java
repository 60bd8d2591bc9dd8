package barcode;

/** An event written by FourFieldEventEncoder. */
public final class FourFieldEvent {
}
