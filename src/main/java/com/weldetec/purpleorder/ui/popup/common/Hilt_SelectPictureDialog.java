/*
 * Gives a dialog fragment its Hilt wiring before the concrete subclass runs. On attach, inject()
 * creates a single context wrapper, generatedComponent() builds the component manager lazily under
 * a lock, and the component is cast to SelectPictureDialogEntryPoint so injection happens once.
 * getContext() and onGetLayoutInflater() expose contexts wrapped around this fragment, and view
 * models come from Hilt's fragment factory with the superclass factory as delegate.
 */
package com.weldetec.purpleorder.ui.popup.common;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import kotlin.jvm.functions.Function3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.weldetec.purpleorder.ui.base.BaseDialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import injection.SelectPictureDialogEntryPoint;


import ui.base.NavigatorViewModel;

public abstract class Hilt_SelectPictureDialog<VB extends ViewDataBinding, VM extends NavigatorViewModel<?>> extends BaseDialog<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Assigned once by inject() and never cleared. It is what getContext() returns.
     */
    public ContextWrapper contextWrapper;
    public boolean hasBaseContext;
    /**
     * Volatile for the unsynchronized first read in generatedComponent().
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Shared by both attach overloads so the entry point runs once per instance.
     */
    public boolean injected;

    // Wraps the host context once so the fragment resolves its Hilt component
    public final void inject() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Fixed at wrapper creation. A true value keeps getContext() returning the wrapper
            // after detach.
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public Hilt_SelectPictureDialog(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The second check inside the lock keeps concurrent first calls from creating two
                // managers.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the flag is true, in which case the cached wrapper
        // comes back.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        this.inject();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        // Stands in for the superclass call
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Rejects attaching to an activity other than the one the existing wrapper was built
        // around. checkState throws on false.
        boolean bl = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(bl, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.inject();
        // Guards the entry point call, and is set before that call.
        if (!this.injected) {
            this.injected = true;
            SelectPictureDialogEntryPoint entryPoint = (SelectPictureDialogEntryPoint) this.generatedComponent();
            SelectPictureDialog dialog = (SelectPictureDialog) this;
            entryPoint.injectSelectPictureDialog();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Runs the same wrapping and one-time injection as the Activity overload, but skips the
        // host check.
        super.onAttach(context);
        this.inject();
        if (!this.injected) {
            this.injected = true;
            SelectPictureDialogEntryPoint entryPoint = (SelectPictureDialogEntryPoint) this.generatedComponent();
            SelectPictureDialog dialog = (SelectPictureDialog) this;
            entryPoint.injectSelectPictureDialog();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt supplies the view models it provides.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Every call builds a new wrapper around the inflater's context and clones the inflater
        // with it.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }
}
