package termsinjection;

/**
 * Member injection hook of a Hilt_ base; the fragment component implements it.
 */
public interface TermsFragment_GeneratedInjector {

    void injectTermsFragment();
}
