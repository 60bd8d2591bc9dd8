package webcomponent;

/**
 * Member injection hook of a Hilt_ base; the fragment component implements it.
 */
public interface WebFragmentComponent {

    void inject();
}
