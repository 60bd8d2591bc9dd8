package com.weldetec.purpleorder.ui.activity.scheme;

/**
 * Member injection of SchemeActivity through its Hilt_ base; the activity component implements it.
 */
public interface SchemeActivity_GeneratedInjector {

    void injectSchemeActivity(SchemeActivity activity);
}
