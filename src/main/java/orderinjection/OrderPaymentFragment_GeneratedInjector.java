package orderinjection;

/**
 * Member injection hook of a Hilt_ base; the fragment component implements it.
 */
public interface OrderPaymentFragment_GeneratedInjector {

    void injectOrderPaymentFragment();
}
