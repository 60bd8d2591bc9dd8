/*
 * Sets up the prepaid gift-send fragment with Hilt: the first onAttach wraps the host context,
 * creates the component manager on demand and calls the prepaid injector. A shared injected flag
 * lets exactly one of the two onAttach overloads perform that call. From then on getContext
 * returns the cached wrapper and onGetLayoutInflater clones the inflater onto it. View models are
 * created through Hilt's fragment factory layered on BaseFragment's.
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




import injectors.GiftSendPrepaidFragment_GeneratedInjector;


/**
 * VB and VM are passed unchanged to BaseFragment; every override is final, so subclasses inherit
 * the attach and context handling as is.
 */
public abstract class Hilt_GiftSendPrepaidFragment<VB extends ViewDataBinding, VM extends BaseViewModel<?>>
        extends BaseFragment<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * volatile so threads reading it without componentLock see a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Single lock object for creating componentManager; final so it is never swapped.
     */
    public final Object componentLock = new Object();

    /**
     * Lazily initialized from the base context and kept for the instance's lifetime once set.
     */
    public ContextWrapper contextWrapper;

    /**
     * Set true before the inject call, so a second attach or the other overload will not inject
     * again.
     */
    public boolean injected = false;

    /**
     * Only assigned together with contextWrapper; false until the wrapper exists.
     */
    public boolean disableContextFix;

    /**
     * Forwards the three-argument binding function (inflater, parent, attach flag) to
     * BaseFragment.
     */
    public Hilt_GiftSendPrepaidFragment(
            Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // No wrapper yet means the check passes; a repeat attach must come from the wrapper's own
        // Activity, or checkState throws.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // The component is cast to the prepaid injector interface; a component lacking it
            // throws ClassCastException.
            GiftSendPrepaidFragment_GeneratedInjector injector =
                    (GiftSendPrepaidFragment_GeneratedInjector) generatedComponent();
            GiftSendPrepaidFragment fragment = (GiftSendPrepaidFragment) this;
            injector.injectGiftSendPrepaidFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // First attach path to run does the injection; the flag makes the later one a no-op.
        if (!injected) {
            injected = true;
            GiftSendPrepaidFragment_GeneratedInjector injector =
                    (GiftSendPrepaidFragment_GeneratedInjector) generatedComponent();
            GiftSendPrepaidFragment fragment = (GiftSendPrepaidFragment) this;
            injector.injectGiftSendPrepaidFragment();
        }
    }

    /**
     * Returns immediately after the first call, so the wrapper and flag are computed once from one
     * base context.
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
        // A fragment that never built a wrapper still has the flag false and gets null while
        // detached; with the flag true, the earlier wrapper is returned even after detach.
        if (super.getContext() == null && !disableContextFix) {
            return null;
        }

        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids locking once the manager exists; the inner check under
        // componentLock ensures only one is created.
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
        // Hilt's factory takes BaseFragment's factory as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning onto the wrapper makes views inflated for this fragment see the fragment-scoped
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
