package di;

/**
 * Member injection hook of a Hilt_ base; the fragment component implements it.
 */
public interface BottomPrepaidCardListener {

    void inject();
}
