/*
 * Attaches the gift-detail fragment to Hilt by wrapping its context, creating a component manager
 * on demand and calling its injector once. The first onAttach builds the wrapper and performs the
 * inject call; the shared injected flag keeps both attach overloads from repeating it. getContext
 * and onGetLayoutInflater expose the wrapper rather than the host context. The default view-model
 * factory is Hilt's fragment factory layered over BaseFragment's.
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




import injectors.GiftDetailFragment_GeneratedInjector;


/**
 * Type parameters are forwarded unchanged to BaseFragment; all overrides are final, so the attach
 * and context handling cannot be replaced by a subclass.
 */
public abstract class Hilt_GiftDetailFragment<VB extends ViewDataBinding, VM extends BaseViewModel<?>>
        extends BaseFragment<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Read outside the lock in generatedComponent, so it must stay volatile for the double-checked
     * creation to be correct.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Only used as the monitor in generatedComponent; final so every thread locks the same object.
     */
    public final Object componentLock = new Object();

    /**
     * Lazily set by ensureContextWrapper and never cleared, so one wrapper serves the instance for
     * its lifetime.
     */
    public ContextWrapper contextWrapper;

    public boolean injected = false;

    /**
     * Captured from the base context at the moment the wrapper is built; it stays false until
     * then.
     */
    public boolean disableContextFix;

    /**
     * The three-argument inflater function (inflater, parent, attach flag) is only passed up to
     * BaseFragment.
     */
    public Hilt_GiftDetailFragment(
            Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A fragment attaching a second time must still belong to the Activity its wrapper was
        // built from; a mismatch makes checkState throw.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // Casting the component to the detail-screen injector requires the component to
            // implement that interface, otherwise ClassCastException.
            GiftDetailFragment_GeneratedInjector injector = (GiftDetailFragment_GeneratedInjector) generatedComponent();
            GiftDetailFragment fragment = (GiftDetailFragment) this;
            injector.injectGiftDetailFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Same guard as the Activity overload, so the inject call happens once whichever attach
        // path arrives first.
        if (!injected) {
            injected = true;
            GiftDetailFragment_GeneratedInjector injector = (GiftDetailFragment_GeneratedInjector) generatedComponent();
            GiftDetailFragment fragment = (GiftDetailFragment) this;
            injector.injectGiftDetailFragment();
        }
    }

    /**
     * Does nothing after the first successful call; the wrapper and flag are computed once from
     * the same base context.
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
        // If no wrapper was ever built, disableContextFix is false and a detached fragment gets
        // null; with the flag true the cached wrapper is still returned after detach.
        if (super.getContext() == null && !disableContextFix) {
            return null;
        }

        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // First test avoids locking on every call; the second, under componentLock, guarantees one
        // FragmentComponentManager per instance.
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
        // Hilt's factory receives BaseFragment's factory as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned so layouts inflated for this fragment see the fragment-scoped
        // wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
