/*
 * Plugs a binding-based fragment into Hilt: onAttach wraps the host context, creates the fragment
 * component on demand and calls injectStoreFragment once per instance. getContext returns that
 * wrapper, onGetLayoutInflater clones the inflater around a new wrapper, and the default
 * view-model factory is wrapped by Hilt. The fields are kept through detach, so a later attach
 * must use the activity the first one used.
 */
package com.weldetec.purpleorder.ui.store;

import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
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

import com.weldetec.purpleorder.ui.base.BaseFragment;








import ui.base.BaseViewModel;

/**
 * Abstract base with a context wrapper, a lazily built component and a once-only onReset() call
 * through StoreFragment_GeneratedInjector.
 */
public abstract class Hilt_StoreFragment<VB extends ViewDataBinding, VM extends BaseViewModel<?>> extends BaseFragment<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Lazily created by injectContext and kept for the life of the instance, including after
     * detach.
     */
    public ContextWrapper contextWrapper;
    /**
     * Copied from the get-context flag; when true, getContext does not return null while detached.
     */
    public boolean hasBaseContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injectStoreFragment is called, so repeat attaches and the second onAttach
     * overload do not inject again.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A non-null wrapper from an earlier attach must unwrap to this activity; a mismatch
        // throws IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.injectContext();
        if (!this.injected) {
            this.injected = true;
            // The component must implement StoreFragment_GeneratedInjector for this cast to
            // succeed.
            StoreFragment_GeneratedInjector listener = (StoreFragment_GeneratedInjector) this.generatedComponent();
            // The cast verifies that this is the concrete fragment being injected.
            StoreFragment fragment = (StoreFragment) this;
            listener.injectStoreFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.injectContext();
        // When super.onAttach(context) has already passed through onAttach(Activity), this check
        // finds injection done.
        if (!this.injected) {
            this.injected = true;
            StoreFragment_GeneratedInjector listener = (StoreFragment_GeneratedInjector) this.generatedComponent();
            // The cast verifies that this is the concrete fragment being injected.
            StoreFragment fragment = (StoreFragment) this;
            listener.injectStoreFragment();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt creates its own view models through this factory and leaves the rest to the
        // inherited one.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Every inflater handed out gets its own wrapper, so inflated views see a context linked
        // to this fragment.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    private void injectContext() {
        // Work happens only on the first call; afterwards the stored wrapper and flag are reused
        // unchanged.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes the unlocked test sound; only one FragmentComponentManager
        // is built.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context and hasBaseContext false, e.g. before the first onAttach, null is
        // returned; in every other case the wrapper is returned.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        } else {
            this.injectContext();
            return this.contextWrapper;
        }
    }

    public Hilt_StoreFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        // Forwards the inflater, parent group and Boolean binding function to BaseFragment.
        super(bindingInflater);
    }
}
