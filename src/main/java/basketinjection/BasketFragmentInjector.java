package basketinjection;

/**
 * Member injection hook of a Hilt_ base; the fragment component implements it.
 */
public interface BasketFragmentInjector {

    void injectBasketFragment();
}
