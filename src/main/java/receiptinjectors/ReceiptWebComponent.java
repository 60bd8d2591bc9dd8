package receiptinjectors;

/**
 * Member injection hook of a Hilt_ base; the fragment component implements it.
 */
public interface ReceiptWebComponent {

    void inject();
}
