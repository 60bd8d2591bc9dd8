package infoentry;

/**
 * Member injection hook of a Hilt_ base; the fragment component implements it.
 */
public interface InfoFragmentEntryPoint {

    void injectInfoFragment();
}
