package barcode;

/** An event record written by ChainEncoder6. */
public final class ChainRecord6 {
}
