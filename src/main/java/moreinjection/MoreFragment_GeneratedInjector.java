package moreinjection;

/**
 * Member injection hook of a Hilt_ base; the fragment component implements it.
 */
public interface MoreFragment_GeneratedInjector {

    void injectMoreFragment();
}
