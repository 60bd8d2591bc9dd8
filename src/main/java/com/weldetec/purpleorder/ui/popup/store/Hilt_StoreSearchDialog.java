/*
 * Provides Hilt injection for a store-search dialog built on BaseDialog. Attaching creates a
 * context wrapper tied to this fragment and then runs StoreSearchDialogInjector, guarded so that
 * it runs only once. The injector comes from a component manager that generatedComponent creates
 * lazily under a lock. getContext, onGetLayoutInflater and the ViewModel factory all return
 * Hilt-aware versions, so anything the dialog inflates or resolves goes through this fragment's
 * setup.
 */
package com.weldetec.purpleorder.ui.popup.store;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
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

import dagger.hilt.android.internal.managers.ViewComponentManager;

import storeinject.StoreSearchDialogInjector;
import ui.base.NavigatorViewModel;

public abstract class Hilt_StoreSearchDialog<VB extends ViewDataBinding, VM extends NavigatorViewModel<?>> extends BaseDialog<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * The fragment-linked context, set once after attach; getContext returns it whenever the
     * dialog is attached or the flag is on.
     */
    public ContextWrapper contextWrapper;
    /**
     * Stores Hilt's getContext flag; when true, getContext still returns the old wrapper after
     * detach instead of null.
     */
    public boolean contextInjected;
    /**
     * Volatile, because the first check in generatedComponent runs without holding the lock.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the injector runs, so repeated attaches never inject twice.
     */
    public boolean injected = false;

    /**
     * Passes the function that builds the binding from an inflater, a parent and an attach flag on
     * to BaseDialog.
     */
    public Hilt_StoreSearchDialog(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override 
    public final void onAttach(Activity activity) {
        // Same effect as the Fragment's own onAttach(Activity)
        super.onAttach(activity);
        ContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // Detects reuse across activities: if a wrapper exists, the activity it wraps must equal
        // the argument; otherwise the check fails with the message.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            StoreSearchDialogInjector storeSearchDialogInjector = (StoreSearchDialogInjector) generatedComponent();
            StoreSearchDialog storeSearchDialog = (StoreSearchDialog) this;
            storeSearchDialogInjector.injectStoreSearchDialog();
        }
    }

    @Override 
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Shares the injected guard with the Activity overload, so only the first of them to run
        // calls the injector.
        if (!this.injected) {
            this.injected = true;
            StoreSearchDialogInjector storeSearchDialogInjector = (StoreSearchDialogInjector) generatedComponent();
            StoreSearchDialog storeSearchDialog = (StoreSearchDialog) this;
            storeSearchDialogInjector.injectStoreSearchDialog();
        }
    }

    @Override 
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is placed over the base factory, so ViewModels are obtained
        // through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override 
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Gives inflation a context wrapper for this fragment in place of the plain base
        // inflater's context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override 
    public final Object generatedComponent() {
        // Double-checked locking keeps creation to one manager and avoids the lock once it is set.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override 
    public final Context getContext() {
        // Example: before attach this returns null; after detach it returns null unless the flag
        // was true, in which case the old wrapper comes back.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Entered only after attach while the wrapper is null, so the wrapped base context and
            // the flag both come from the attached host.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
