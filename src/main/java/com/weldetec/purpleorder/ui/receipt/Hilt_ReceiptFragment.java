/*
 * Adds Hilt injection to a BaseFragment with subclass-chosen binding and view model types,
 * injecting once through ReceiptComponent when the fragment attaches. Attach also creates the
 * context wrapper that getContext returns and that the cloned layout inflater uses. A lazily
 * created FragmentComponentManager, guarded by componentLock, backs generatedComponent and the
 * Hilt ViewModel factory.
 */
package com.weldetec.purpleorder.ui.receipt;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;


import com.weldetec.purpleorder.ui.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;


import kotlin.jvm.functions.Function3;


import receiptinjectors.ReceiptComponent;

import ui.base.BaseViewModel;

public abstract class Hilt_ReceiptFragment<VB extends ViewDataBinding, VM extends BaseViewModel<?>> extends BaseFragment<VB, VM>
        implements GeneratedComponentManager<Object> {

    /**
     * Host context combined with this fragment; null before the first attach and kept afterwards.
     */
    public ContextWrapper contextWrapper;
    public boolean contextReady;
    /**
     * Volatile so the unsynchronized read in generatedComponent never sees a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads so that injection happens only once.
     */
    public boolean injected = false;

    public Hilt_ReceiptFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
    }

    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The fix flag read here decides whether getContext keeps returning the wrapper once
            // the host is gone.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // An existing wrapper tied to another activity makes this throw; the first attach passes
        // because the wrapper is still null.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContext();
        if (!injected) {
            injected = true;
            ReceiptComponent component = (ReceiptComponent) generatedComponent();
            ReceiptFragment fragment = (ReceiptFragment) this;
            component.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // The framework's onAttach(Context) may already have dispatched to onAttach(Activity) and
        // injected, in which case this is skipped.
        if (!injected) {
            injected = true;
            ReceiptComponent component = (ReceiptComponent) generatedComponent();
            ReceiptFragment fragment = (ReceiptFragment) this;
            component.inject();
        }
    }

    @Override
    public final Context getContext() {
        // No host and an unread flag give null; otherwise the wrapper is returned, built now if it
        // was missing.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a context wrapped with this fragment so they resolve the same
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: lock-free once set, and the inner check stops racing threads
        // from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
