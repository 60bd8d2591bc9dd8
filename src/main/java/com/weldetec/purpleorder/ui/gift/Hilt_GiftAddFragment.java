/*
 * Gives the gift-adding fragment a Hilt component, a context wrapper and a view-model factory on
 * top of BaseFragment. On the first onAttach it builds the wrapper from the host context, lazily
 * creates the component manager, casts its component to the injector and calls the injector's
 * inject method once. getContext and onGetLayoutInflater then hand out the wrapper instead of the
 * raw host context. getDefaultViewModelProviderFactory routes view-model creation through Hilt's
 * fragment factory.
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




import injectors.GiftAddFragment_GeneratedInjector;


/**
 * VB and VM pass straight through to BaseFragment; every override here is final, so subclasses
 * cannot bypass the wrapper or the injection step.
 */
public abstract class Hilt_GiftAddFragment<VB extends ViewDataBinding, VM extends BaseViewModel<?>>
        extends BaseFragment<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Built once by ensureContextWrapper and reused afterwards; null until the first attach or
     * getContext call that reaches it.
     */
    public ContextWrapper contextWrapper;
    public boolean disableContextFix;
    /**
     * volatile so the double-checked locking in generatedComponent publishes a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads so the inject call runs at most once per instance, even
     * across repeated attaches.
     */
    public boolean injected = false;

    /**
     * bindingInflater takes an inflater, a parent group and an attach flag and returns the
     * binding; it is only forwarded to BaseFragment.
     */
    public Hilt_GiftAddFragment(
            Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Set only together with the wrapper, so this flag can be true only once a wrapper
            // exists.
            disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // On the first attach the wrapper is still null, so the check passes; a later attach must
        // resolve to the same Activity, or checkState throws IllegalStateException.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // The component object is cast to this screen's injector interface; a component of
            // another type fails here with ClassCastException.
            GiftAddFragment_GeneratedInjector injector = (GiftAddFragment_GeneratedInjector) generatedComponent();
            GiftAddFragment fragment = (GiftAddFragment) this;
            injector.injectGiftAddFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Whichever overload runs first does the injection; the flag turns the other into a no-op.
        if (!injected) {
            injected = true;
            GiftAddFragment_GeneratedInjector injector = (GiftAddFragment_GeneratedInjector) generatedComponent();
            GiftAddFragment fragment = (GiftAddFragment) this;
            injector.injectGiftAddFragment();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is handed to Hilt's factory as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the returned inflater get the fragment's wrapper as their
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager exists; the inner one, under the lock,
        // stops two threads from each creating a manager.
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
    public final Context getContext() {
        // Before any wrapper exists disableContextFix is still false, so a detached fragment
        // returns null; once the flag is true, the earlier wrapper is returned even when the base
        // context is gone.
        if (super.getContext() == null && !disableContextFix) {
            return null;
        }

        ensureContextWrapper();
        return contextWrapper;
    }
}
