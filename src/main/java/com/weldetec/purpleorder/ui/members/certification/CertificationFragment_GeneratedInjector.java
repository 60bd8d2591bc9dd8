package com.weldetec.purpleorder.ui.members.certification;

/**
 * Member injection hook of a Hilt_ base; the fragment component implements it.
 */
public interface CertificationFragment_GeneratedInjector {

    void injectCertificationFragment();
}
