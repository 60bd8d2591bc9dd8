package barcode;

/** An event written by TenFieldEventEncoder. */
public final class TenFieldEvent {
}
