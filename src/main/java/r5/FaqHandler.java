package r5;

/**
 * Member injection hook of a Hilt_ base; the fragment component implements it.
 */
public interface FaqHandler {

    void injectFaqFragment();
}
