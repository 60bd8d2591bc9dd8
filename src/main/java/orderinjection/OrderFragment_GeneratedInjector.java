package orderinjection;

/**
 * Member injection hook of a Hilt_ base; the fragment component implements it.
 */
public interface OrderFragment_GeneratedInjector {

    void injectOrderFragment();
}
