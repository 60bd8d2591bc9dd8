package barcode;

/** The log event key a statistics record is counted under. */
public final class EventKey {
}
