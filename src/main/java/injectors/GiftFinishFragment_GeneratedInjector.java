package injectors;

/**
 * Member injection hook of a Hilt_ base; the fragment component implements it.
 */
public interface GiftFinishFragment_GeneratedInjector {

    void injectGiftFinishFragment();
}
