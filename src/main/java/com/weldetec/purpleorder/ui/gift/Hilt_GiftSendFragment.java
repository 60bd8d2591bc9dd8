/*
 * Binds the gift-send fragment to Hilt by caching a context wrapper, lazily creating a
 * FragmentComponentManager and calling the send-screen injector on the first onAttach. Both
 * onAttach overloads share the injected flag, so the inject call is not repeated. getContext and
 * onGetLayoutInflater then serve the wrapper, and view models come through Hilt's fragment factory
 * over BaseFragment's.
 */
package com.weldetec.purpleorder.ui.gift;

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

import com.weldetec.purpleorder.ui.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;


import ui.base.BaseViewModel;




import injectors.GiftSendFragment_GeneratedInjector;


/**
 * VB and VM are forwarded to BaseFragment; final overrides keep subclasses from skipping attach
 * checks or injection.
 */
public abstract class Hilt_GiftSendFragment<VB extends ViewDataBinding, VM extends BaseViewModel<?>>
        extends BaseFragment<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Read lock-free in generatedComponent, so volatile is needed for double-checked creation.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Monitor guarding the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();

    /**
     * Built once by ensureContextWrapper and reused; stays null until a base context is available.
     */
    public ContextWrapper contextWrapper;

    /**
     * Marks the inject call as done; set before injecting.
     */
    public boolean injected = false;

    /**
     * Computed with the wrapper from the same base context; defaults to false.
     */
    public boolean disableContextFix;

    /**
     * The binding inflater (inflater, parent, attach flag to binding) is only forwarded to
     * BaseFragment.
     */
    public Hilt_GiftSendFragment(
            Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // First attach passes with a null wrapper; re-attaching under a different Activity than
        // the wrapper's makes checkState throw IllegalStateException.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // Requires the component to implement the send-screen injector; otherwise the cast
            // throws ClassCastException.
            GiftSendFragment_GeneratedInjector injector = (GiftSendFragment_GeneratedInjector) generatedComponent();
            GiftSendFragment fragment = (GiftSendFragment) this;
            injector.injectGiftSendFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Shares the guard with the Activity overload, so only the first attach path injects.
        if (!injected) {
            injected = true;
            GiftSendFragment_GeneratedInjector injector = (GiftSendFragment_GeneratedInjector) generatedComponent();
            GiftSendFragment fragment = (GiftSendFragment) this;
            injector.injectGiftSendFragment();
        }
    }

    /**
     * Once the wrapper is set, both it and the flag stay as first computed.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Without a built wrapper the flag is still false and a detached fragment gets null; if
        // the flag came out true, the cached wrapper is returned after detach.
        if (super.getContext() == null && !disableContextFix) {
            return null;
        }

        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // Skips locking once the manager exists; the locked re-check stops concurrent callers from
        // creating two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // BaseFragment's factory is passed to Hilt's factory as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the fragment's wrapper as their context via the cloned inflater.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
