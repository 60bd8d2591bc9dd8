package barcode;

/** An event record written by ChainEncoder1. */
public final class ItemRecordOne {
}
