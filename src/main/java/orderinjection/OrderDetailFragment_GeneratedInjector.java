package orderinjection;

/**
 * Member injection hook of a Hilt_ base; the fragment component implements it.
 */
public interface OrderDetailFragment_GeneratedInjector {

    void injectOrderDetailFragment();
}
