package homeinjection;

/**
 * Member injection hook of a Hilt_ base; the fragment component implements it.
 */
public interface HomeFragment_GeneratedInjector {

    void injectHomeFragment();
}
