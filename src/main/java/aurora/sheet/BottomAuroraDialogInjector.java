package aurora.sheet;

/**
 * Member injection hook of a Hilt_ base; the fragment component implements it.
 */
public interface BottomAuroraDialogInjector {

    void inject();
}
