/*
 * Routes the one-time inject call that InjectedActivity makes once a context is available to the
 * component's PermissionActivity injector method.
 */
package com.weldetec.purpleorder.ui.activity.permission;

import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.ui.base.InjectedActivity;

import dagger.hilt.internal.UnsafeCasts;

import ui.base.BaseViewModel;

/** Hilt base of PermissionActivity, injected through PermissionActivity_GeneratedInjector. */
public abstract class Hilt_PermissionActivity<VB extends ViewDataBinding, VM extends BaseViewModel<?>> extends InjectedActivity<VB, VM> {

    /**
     * Throws ClassCastException when the component does not implement
     * PermissionActivity_GeneratedInjector.
     */
    @Override
    protected void inject(Object component) {
        ((PermissionActivity_GeneratedInjector) component).injectPermissionActivity(UnsafeCasts.<PermissionActivity>unsafeCast(this));
    }
}
