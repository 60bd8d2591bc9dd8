package barcode;

/** An event written by ThreeFieldEventEncoder. */
public final class ThreeFieldEvent {
}
