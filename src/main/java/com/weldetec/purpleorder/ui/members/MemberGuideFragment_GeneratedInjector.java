package com.weldetec.purpleorder.ui.members;

/**
 * Member injection hook of a Hilt_ base; the fragment component implements it.
 */
public interface MemberGuideFragment_GeneratedInjector {

    void injectMemberGuideFragment();
}
