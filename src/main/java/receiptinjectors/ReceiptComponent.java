package receiptinjectors;

/**
 * Member injection hook of a Hilt_ base; the fragment component implements it.
 */
public interface ReceiptComponent {

    void inject();
}
