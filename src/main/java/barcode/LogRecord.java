package barcode;

/** An event record written by LogEncoder. */
public final class LogRecord {
}
