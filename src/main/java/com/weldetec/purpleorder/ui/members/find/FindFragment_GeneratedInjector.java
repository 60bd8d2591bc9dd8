package com.weldetec.purpleorder.ui.members.find;

/**
 * Member injection hook of a Hilt_ base; the fragment component implements it.
 */
public interface FindFragment_GeneratedInjector {

    void injectFindFragment();
}
