package paymentinjectors;

/**
 * Member injection hook of a Hilt_ base; the fragment component implements it.
 */
public interface PaymentWebFragment_GeneratedInjector {

    void injectPaymentWebFragment();
}
