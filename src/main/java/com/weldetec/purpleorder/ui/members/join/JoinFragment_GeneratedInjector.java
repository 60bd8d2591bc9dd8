package com.weldetec.purpleorder.ui.members.join;

/**
 * Member injection hook of a Hilt_ base; the fragment component implements it.
 */
public interface JoinFragment_GeneratedInjector {

    void injectJoinFragment();
}
