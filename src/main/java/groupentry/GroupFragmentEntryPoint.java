package groupentry;

/**
 * Member injection hook of a Hilt_ base; the fragment component implements it.
 */
public interface GroupFragmentEntryPoint {

    void injectGroupFragment();
}
