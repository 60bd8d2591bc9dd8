package com.weldetec.purpleorder.ui.members;

/**
 * Member injection hook of a Hilt_ base; the fragment component implements it.
 */
public interface MemberReceiptFragment_GeneratedInjector {

    void injectMemberReceiptFragment();
}
