/*
 * Adds Hilt injection to a store dialog built on BaseDialog with a binding inflater and a
 * NavigatorViewModel. The first attach sets up a context wrapper linked to this fragment and then
 * runs StoreDialogInjector once, through a component manager that is built lazily. getContext
 * returns that wrapper, onGetLayoutInflater clones the base inflater around a fresh one, and the
 * ViewModel factory is wrapped by Hilt. Only the manager is guarded by a lock; the other fields
 * change on the attach path.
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

import storeinject.StoreDialogInjector;
import ui.base.NavigatorViewModel;

public abstract class Hilt_StoreDialog<VB extends ViewDataBinding, VM extends NavigatorViewModel<?>> extends BaseDialog<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * The Hilt context wrapper for this dialog; it is null until the first initContextWrapper call
     * after attach.
     */
    public ContextWrapper contextWrapper;
    /**
     * Captured together with the wrapper; when true, getContext goes on returning the wrapper
     * after the base context turns null.
     */
    public boolean contextInjected;
    /**
     * Read outside componentLock in generatedComponent, so it is volatile.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Prevents a second injection when the dialog attaches more than once or both overloads run.
     */
    public boolean injected = false;

    /**
     * bindingInflater turns an inflater, a parent and an attach flag into the binding; it is
     * forwarded to BaseDialog.
     */
    public Hilt_StoreDialog(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override 
    public final void onAttach(Activity activity) {
        // Same effect as the Fragment's own onAttach(Activity)
        super.onAttach(activity);
        ContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // An existing wrapper must belong to the same activity that is attaching now; a first
        // attach has no wrapper and passes.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            StoreDialogInjector storeDialogInjector = (StoreDialogInjector) generatedComponent();
            StoreDialog storeDialog = (StoreDialog) this;
            storeDialogInjector.injectStoreDialog();
        }
    }

    @Override 
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Same guard as the Activity overload, so whichever overload runs first does the single
        // injection.
        if (!this.injected) {
            this.injected = true;
            StoreDialogInjector storeDialogInjector = (StoreDialogInjector) generatedComponent();
            StoreDialog storeDialog = (StoreDialog) this;
            storeDialogInjector.injectStoreDialog();
        }
    }

    @Override 
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The result is Hilt's factory wrapped around the one BaseDialog would return by default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override 
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a wrapper for this fragment, so views inflated through it see this
        // dialog's context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override 
    public final Object generatedComponent() {
        // After the first creation this unlocked check is enough; the locked recheck covers two
        // threads arriving together.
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
        // Not attached with the flag false gives null; otherwise the wrapper is built if missing
        // and returned.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // The base context read here is non-null, because this branch runs only after attach,
            // when no wrapper exists yet.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
