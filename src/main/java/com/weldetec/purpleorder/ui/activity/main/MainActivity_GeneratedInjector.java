package com.weldetec.purpleorder.ui.activity.main;

/**
 * Member injection of MainActivity through its Hilt_ base; the activity component implements it.
 */
public interface MainActivity_GeneratedInjector {

    void injectMainActivity(MainActivity activity);
}
