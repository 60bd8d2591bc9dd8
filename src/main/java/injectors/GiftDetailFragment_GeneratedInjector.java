package injectors;

/**
 * Member injection hook of a Hilt_ base; the fragment component implements it.
 */
public interface GiftDetailFragment_GeneratedInjector {

    void injectGiftDetailFragment();
}
