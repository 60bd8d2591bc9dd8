package com.weldetec.purpleorder.ui.prepaid;

/**
 * Member injection hook of a Hilt_ base; the fragment component implements it.
 */
public interface PrepaidChargeFragment_GeneratedInjector {

    void injectPrepaidChargeFragment();
}
