package paymentinjector;

/**
 * Member injection hook of a Hilt_ base; the fragment component implements it.
 */
public interface SimpleGalneNoEntryPoint {

    void injectSimpleGoodsOrderPaymentFragment();
}
