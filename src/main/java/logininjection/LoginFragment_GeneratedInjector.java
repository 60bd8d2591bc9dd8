package logininjection;

/**
 * Member injection hook of a Hilt_ base; the fragment component implements it.
 */
public interface LoginFragment_GeneratedInjector {

    void injectLoginFragment();
}
