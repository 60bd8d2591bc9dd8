package barcode;

/** Codes of the scanner binder calls. */
public final class TransactionCodes {
    /** Marks a call that carries a parcelable argument. */
    public static final int MARKER = 1;

    private TransactionCodes() {
    }
}
