package orderinjectors;

/**
 * Member injection hook of a Hilt_ base; the fragment component implements it.
 */
public interface PaymentFinishFragment_GeneratedInjector {

    void injectPaymentFinishFragment();
}
