package barcode;

/** An event record written by ChainEncoder2. */
public final class ChainRecord2 {
}
