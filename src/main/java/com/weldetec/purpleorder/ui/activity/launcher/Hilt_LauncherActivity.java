/*
 * Routes the one-time inject call that InjectedActivity makes once a context is available to the
 * component's LauncherActivity injector method.
 */
package com.weldetec.purpleorder.ui.activity.launcher;

import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.ui.base.InjectedActivity;

import dagger.hilt.internal.UnsafeCasts;

import ui.base.BaseViewModel;

/** Hilt base of LauncherActivity, injected through LauncherActivity_GeneratedInjector. */
public abstract class Hilt_LauncherActivity<VB extends ViewDataBinding, VM extends BaseViewModel<?>> extends InjectedActivity<VB, VM> {

    /**
     * Throws ClassCastException when the component does not implement
     * LauncherActivity_GeneratedInjector.
     */
    @Override
    protected void inject(Object component) {
        ((LauncherActivity_GeneratedInjector) component).injectLauncherActivity(UnsafeCasts.<LauncherActivity>unsafeCast(this));
    }
}
