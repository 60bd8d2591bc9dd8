/*
 * Routes the one-time inject call that InjectedActivity makes once a context is available to the
 * component's MainActivity injector.
 */
package com.weldetec.purpleorder.ui.activity.main;

import androidx.databinding.ViewDataBinding;

import com.weldetec.purpleorder.ui.base.InjectedActivity;

import dagger.hilt.internal.UnsafeCasts;

import ui.base.BaseViewModel;

/** Hilt base of MainActivity, injected through MainActivity_GeneratedInjector. */
public abstract class Hilt_MainActivity<VB extends ViewDataBinding, VM extends BaseViewModel<?>> extends InjectedActivity<VB, VM> {

    /**
     * Throws ClassCastException when the component does not implement
     * MainActivity_GeneratedInjector.
     */
    @Override
    protected void inject(Object component) {
        ((MainActivity_GeneratedInjector) component).injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
    }
}
