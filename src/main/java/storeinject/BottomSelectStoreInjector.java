package storeinject;

/**
 * Member injection hook of a Hilt_ base; the fragment component implements it.
 */
public interface BottomSelectStoreInjector {

    void injectBottomSelectStoreDialog();
}
