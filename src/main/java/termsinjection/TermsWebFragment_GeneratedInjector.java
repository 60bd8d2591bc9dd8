package termsinjection;

/**
 * Member injection hook of a Hilt_ base; the fragment component implements it.
 */
public interface TermsWebFragment_GeneratedInjector {

    void injectTermsWebFragment();
}
