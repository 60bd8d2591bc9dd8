/*
 * Gives the finish fragment its Hilt wiring. On attach it wraps the base context in a wrapper tied
 * to this fragment and obtains the component, which it casts to
 * PrepaidFinishFragment_GeneratedInjector. It then calls injectPrepaidFinishFragment once. A
 * FragmentComponentManager, built lazily under a lock, supplies the component. getContext returns
 * the stored wrapper, and the cloned layout inflater uses a wrapper tied to this fragment. Before
 * attach, getContext returns null unless disableGetContextFallback is true.
 */
package com.weldetec.purpleorder.ui.prepaid;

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

import ui.base.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;






public abstract class Hilt_PrepaidFinishFragment<VB extends ViewDataBinding, VM extends BaseViewModel<?>> extends BaseFragment<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the check outside the lock never sees a partly constructed manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Final monitor created in the constructor, ready before any component lookup.
     */
    public final Object componentManagerLock;

    /**
     * One flag for both onAttach overloads, so the injector runs once per fragment instance.
     */
    public boolean injected;

    /**
     * Built from the first base context seen and kept for the fragment instance.
     */
    public ContextWrapper componentContextWrapper;

    /**
     * False before the wrapper exists, which makes getContext return null on a null base context.
     */
    public boolean disableGetContextFallback;

    public Hilt_PrepaidFinishFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
        componentManagerLock = new Object();
        injected = false;
    }

    private void initializeComponentContext() {
        // The null check fixes both the wrapper and the flag at the first attach.
        if (componentContextWrapper == null) {
            componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContextWrapper;
        // Throws IllegalStateException if a wrapper from an earlier attach points at a different
        // activity.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Both overloads test and set this flag, so the first attach to run injects and later ones
        // do not.
        if (!injected) {
            injected = true;
            // A component that does not implement PrepaidFinishFragment_GeneratedInjector makes
            // this cast throw ClassCastException.
            PrepaidFinishFragment_GeneratedInjector injector = (PrepaidFinishFragment_GeneratedInjector) generatedComponent();
            PrepaidFinishFragment fragment = (PrepaidFinishFragment) this;
            injector.injectPrepaidFinishFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This path skips the activity comparison and only builds the wrapper and injects if still
        // pending.
        initializeComponentContext();
        if (!injected) {
            injected = true;
            PrepaidFinishFragment_GeneratedInjector injector = (PrepaidFinishFragment_GeneratedInjector) generatedComponent();
            PrepaidFinishFragment fragment = (PrepaidFinishFragment) this;
            injector.injectPrepaidFinishFragment();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's DefaultViewModelFactories wraps the base factory for ViewModel requests that give
        // no factory of their own.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater keeps the base settings and carries a wrapper tied to this fragment,
        // so views it inflates can reach the fragment's component.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is null, and the second
        // test stops a duplicate when two threads race.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Example: before attach this returns null, because the base context is null and the flag
        // is false. After attach it returns the stored wrapper every time.
        if (super.getContext() == null && !disableGetContextFallback) {
            return null;
        }
        initializeComponentContext();
        return componentContextWrapper;
    }
}
