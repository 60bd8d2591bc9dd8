package app.prepaidcard;

/**
 * Member injection hook of a Hilt_ base; the fragment component implements it.
 */
public interface CardFragmentEntryPoint {

    void injectCardFragment();
}
