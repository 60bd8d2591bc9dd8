package noticeinjection;

/**
 * Member injection hook of a Hilt_ base; the fragment component implements it.
 */
public interface PromotionFragment_GeneratedInjector {

    void injectPromotionFragment();
}
