package com.weldetec.purpleorder.ui.popup.store;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.weldetec.purpleorder.ui.base.BaseDialog;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import common.CoroutineLauncher;
import contextcheck.ContextChecks;
import functions.BindingInflater;
import factory.HiltViewModelFactories;
import component.GeneratedComponent;
import storeinject.StoreSearchDialogInjector;
import ui.base.NavigatorViewModel;

/**
 * Hilt base for StoreSearchDialog. It injects once on attach, wraps the context and supplies the
 * Hilt view-model factory. Instances must be StoreSearchDialog, or the casts in onAttach throw
 * ClassCastException.
 */
public abstract class Hilt_StoreSearchDialog<VB extends ViewDataBinding, VM extends NavigatorViewModel<?>> extends BaseDialog<VB, VM> implements GeneratedComponent {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextInjected;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_StoreSearchDialog() {
        // The raw cast is needed because the shared inflater instance cannot be typed against this
        // class's VB parameter.
        super((BindingInflater<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB>) (BindingInflater) StoreSearchDialog.Inflater.INSTANCE);
    }

    @Override 
    public final void onAttach(Activity activity) {
        // Same effect as the Fragment's own onAttach(Activity)
        this.mCalled = true;
        ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // A null wrapper means first attach. On any later attach, the earlier wrapper must lead
        // back to this same activity.
        CoroutineLauncher.checkState(viewComponentManager$FragmentContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Fragment's onAttach(Context) can also reach onAttach(Activity). The flag keeps injection
        // to one run per instance; it is set before injecting and never cleared.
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
        if (!this.injected) {
            this.injected = true;
            StoreSearchDialogInjector storeSearchDialogInjector = (StoreSearchDialogInjector) generatedComponent();
            StoreSearchDialog storeSearchDialog = (StoreSearchDialog) this;
            storeSearchDialogInjector.injectStoreSearchDialog();
        }
    }

    @Override 
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass's default factory rather than replacing it.
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override 
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a wrapper that names this fragment, so view-level injection can find
        // it.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override 
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field creates at most one manager per instance.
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
        // Returns null before the first attach. Once contextInjected is true, the wrapper is
        // returned even if the base context is gone.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Uses super.getContext(), because this.getContext() would call back into this method.
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            // Set on the first call only; later contexts never change it.
            this.contextInjected = ContextChecks.isContextValid(super.getContext());
        }
    }
}
