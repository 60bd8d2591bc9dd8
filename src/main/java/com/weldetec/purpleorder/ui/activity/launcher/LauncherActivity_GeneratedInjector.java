package com.weldetec.purpleorder.ui.activity.launcher;

/**
 * Member injection of LauncherActivity through its Hilt_ base; the activity component implements it.
 */
public interface LauncherActivity_GeneratedInjector {

    void injectLauncherActivity(LauncherActivity activity);
}
