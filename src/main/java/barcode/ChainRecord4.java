package barcode;

/** An event record written by ChainEncoder4. */
public final class ChainRecord4 {
}
