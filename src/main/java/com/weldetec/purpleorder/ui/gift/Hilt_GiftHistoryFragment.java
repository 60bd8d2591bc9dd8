/*
 * Equips the gift-history fragment with a Hilt component, a cached context wrapper and Hilt's
 * view-model factory on top of BaseFragment. The first onAttach creates the wrapper, lazily builds
 * the component manager and calls the injector's inject method. A shared injected flag prevents a
 * second inject call from either onAttach overload. getContext and onGetLayoutInflater expose the
 * wrapper instead of the host context.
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




import injectors.GiftHistoryFragment_GeneratedInjector;


/**
 * Generic parameters go straight to BaseFragment; the overrides are all final, so the lifecycle
 * handling here cannot be overridden.
 */
public abstract class Hilt_GiftHistoryFragment<VB extends ViewDataBinding, VM extends BaseViewModel<?>>
        extends BaseFragment<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * volatile so a manager created under the lock is seen fully built by threads that read it
     * without the lock.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Lock object for generatedComponent; final so all callers synchronize on the same instance.
     */
    public final Object componentLock = new Object();

    /**
     * Created lazily from the base context and then kept; null before the first attach.
     */
    public ContextWrapper contextWrapper;

    /**
     * One-shot guard shared by both onAttach overloads.
     */
    public boolean injected = false;

    /**
     * Assigned only when the wrapper is built; false beforehand.
     */
    public boolean disableContextFix;

    /**
     * Passes the (inflater, parent, attach flag) binding function on to BaseFragment.
     */
    public Hilt_GiftHistoryFragment(
            Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Passes on first attach; when a wrapper already exists, its Activity must match the
        // attaching one, or checkState throws.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // The component returned by generatedComponent is cast to the history injector;
            // another type throws ClassCastException.
            GiftHistoryFragment_GeneratedInjector injector = (GiftHistoryFragment_GeneratedInjector) generatedComponent();
            GiftHistoryFragment fragment = (GiftHistoryFragment) this;
            injector.injectGiftHistoryFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Whichever onAttach runs first injects; the other sees the flag set and skips.
        if (!injected) {
            injected = true;
            GiftHistoryFragment_GeneratedInjector injector = (GiftHistoryFragment_GeneratedInjector) generatedComponent();
            GiftHistoryFragment fragment = (GiftHistoryFragment) this;
            injector.injectGiftHistoryFragment();
        }
    }

    /**
     * Unlike the other methods it is public, so outside callers can trigger wrapper creation; once
     * the wrapper exists, calls do nothing.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no wrapper yet, disableContextFix is false, so a detached fragment returns null; if
        // a wrapper was built with the flag true, that wrapper is returned even without a base
        // context.
        if (super.getContext() == null && !disableContextFix) {
            return null;
        }

        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while the manager is still null; the second check inside it
        // ensures just one manager per instance.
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
        // Hilt's factory wraps BaseFragment's factory as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries the fragment wrapper, so inflated views resolve their
        // context through it.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
