package orderinjection;

/**
 * Member injection hook of a Hilt_ base; the fragment component implements it.
 */
public interface OrderHistoryFragment_GeneratedInjector {

    void injectOrderHistoryFragment();
}
