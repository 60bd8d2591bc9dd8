/*
 * Connects a binding-based fragment to Hilt by wrapping its context, building a fragment component
 * when first asked and running that component's inject step once per instance. onAttach drives the
 * setup, and getContext and onGetLayoutInflater then hand out contexts wrapped around this
 * fragment. The default view-model factory is also routed through Hilt. The fields keep their
 * values across detach and re-attach, so any later attach must come from the same activity.
 */
package com.weldetec.purpleorder.ui.scan;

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







import scancomponent.BarcodeScanFragmentComponent;

import ui.base.BaseViewModel;

public abstract class Hilt_BarcodeScanFragment<VB extends ViewDataBinding, VM extends BaseViewModel<?>> extends BaseFragment<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Built by injectContext on first attach and never cleared, so it outlives onDetach.
     */
    public ContextWrapper contextWrapper;
    /**
     * Copied from the get-context flag; when true, getContext keeps returning the wrapper after
     * detach.
     */
    public boolean hasBaseContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Makes the inject step run at most once per instance, even when both onAttach overloads run
     * during one attach.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A wrapper left over from an earlier attach must resolve to this same activity; otherwise
        // checkState throws IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.injectContext();
        if (!this.injected) {
            this.injected = true;
            BarcodeScanFragmentComponent component = (BarcodeScanFragmentComponent) this.generatedComponent();
            // The cast verifies that this is the concrete fragment being injected.
            BarcodeScanFragment fragment = (BarcodeScanFragment) this;
            component.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.injectContext();
        // super.onAttach(context) can reach onAttach(Activity) above, in which case injection has
        // already run and is skipped here.
        if (!this.injected) {
            this.injected = true;
            BarcodeScanFragmentComponent component = (BarcodeScanFragmentComponent) this.generatedComponent();
            // The cast verifies that this is the concrete fragment being injected.
            BarcodeScanFragment fragment = (BarcodeScanFragment) this;
            component.inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory so Hilt can create its view models, while other view models
        // still go to the inherited factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater around a new wrapper, so views inflated through it see a
        // context tied to this fragment.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    public final void injectContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lock; the volatile field makes the unlocked read sound, so only one FragmentComponentManager
        // is ever built.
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
        // Before the first attach or after detach, super.getContext() is null; with hasBaseContext
        // false this returns null, as a plain fragment would.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        } else {
            this.injectContext();
            return this.contextWrapper;
        }
    }

    public Hilt_BarcodeScanFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        // Hands the binding function, which takes an inflater, a parent group and a Boolean,
        // straight to BaseFragment.
        super(bindingInflater);
    }
}
