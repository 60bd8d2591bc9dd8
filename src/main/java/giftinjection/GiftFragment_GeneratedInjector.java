package giftinjection;

/**
 * Member injection hook of a Hilt_ base; the fragment component implements it.
 */
public interface GiftFragment_GeneratedInjector {

    void injectGiftFragment();
}
