/*
 * Binds a binding-based fragment to Hilt: onAttach wraps the host context, creates the fragment
 * component lazily and runs its inject step once. The wrapper backs getContext and each cloned
 * layout inflater, and Hilt wraps the default view-model factory. The fields stay set after
 * detach, so re-attaching to a different activity makes onAttach(Activity) throw.
 */
package com.weldetec.purpleorder.ui.web;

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


import webcomponent.WebFragmentComponent;






import ui.base.BaseViewModel;

public abstract class Hilt_WebFragment<VB extends ViewDataBinding, VM extends BaseViewModel<?>> extends BaseFragment<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Built once on first attach and never cleared, so it is still there after detach.
     */
    public ContextWrapper contextWrapper;
    /**
     * Taken from the get-context flag; true lets getContext return the wrapper while detached.
     */
    public boolean hasBaseContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps the inject step to one run per instance, whichever onAttach overload gets there first.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // If an earlier attach left a wrapper, it must resolve to this activity; otherwise
        // checkState throws IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.injectContext();
        if (!this.injected) {
            this.injected = true;
            WebFragmentComponent component = (WebFragmentComponent) this.generatedComponent();
            // The cast verifies that this is the concrete fragment being injected.
            WebFragment fragment = (WebFragment) this;
            component.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.injectContext();
        // super.onAttach(context) can already have reached onAttach(Activity), in which case this
        // branch is skipped.
        if (!this.injected) {
            this.injected = true;
            WebFragmentComponent component = (WebFragmentComponent) this.generatedComponent();
            // The cast verifies that this is the concrete fragment being injected.
            WebFragment fragment = (WebFragment) this;
            component.inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The wrapping factory serves view models Hilt creates and passes the others to the
        // inherited factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Cloning around a fresh wrapper ties every view inflated through it to this fragment's
        // context.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    private void injectContext() {
        // Guarded so the wrapper and flag are computed once, from the first context available.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lock; the volatile field makes the unlocked read sound, so a single FragmentComponentManager
        // is ever created.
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
        // Before attach or after detach with hasBaseContext false, null comes back; otherwise the
        // wrapper, created on demand.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        } else {
            this.injectContext();
            return this.contextWrapper;
        }
    }

    public Hilt_WebFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        // Gives BaseFragment the binding function, which takes an inflater, a parent group and a
        // Boolean, unchanged.
        super(bindingInflater);
    }
}
