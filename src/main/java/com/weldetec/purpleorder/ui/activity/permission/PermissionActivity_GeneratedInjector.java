package com.weldetec.purpleorder.ui.activity.permission;

/**
 * Member injection of PermissionActivity through its Hilt_ base; the activity component implements it.
 */
public interface PermissionActivity_GeneratedInjector {

    void injectPermissionActivity(PermissionActivity activity);
}
