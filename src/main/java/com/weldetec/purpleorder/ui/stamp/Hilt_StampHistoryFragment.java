/*
 * Attaches Hilt to a binding-based fragment: onAttach wraps the host context, creates the fragment
 * component lazily and runs its inject step once. The wrapped context is returned by getContext
 * and used to clone the layout inflater, and the default view-model factory goes through Hilt.
 * Because contextWrapper, componentManager and injected survive detach, a re-attach has to use the
 * same activity, which onAttach(Activity) checks.
 */
package com.weldetec.purpleorder.ui.stamp;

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


import stampcomponent.StampHistoryFragmentComponent;






import ui.base.BaseViewModel;

public abstract class Hilt_StampHistoryFragment<VB extends ViewDataBinding, VM extends BaseViewModel<?>> extends BaseFragment<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Created once by injectContext and kept after detach, so a later attach can compare its
     * activity.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set from the get-context flag; true means getContext returns the wrapper even while
     * detached.
     */
    public boolean hasBaseContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before inject runs; later attaches and the second onAttach overload then skip injection.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Fails with IllegalStateException when a wrapper from an earlier attach belongs to a
        // different activity; a null wrapper means this is the first attach.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.injectContext();
        if (!this.injected) {
            this.injected = true;
            StampHistoryFragmentComponent component = (StampHistoryFragmentComponent) this.generatedComponent();
            // The cast verifies that this is the concrete fragment being injected.
            StampHistoryFragment fragment = (StampHistoryFragment) this;
            component.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.injectContext();
        // If super.onAttach(context) already reached onAttach(Activity), injected is true and
        // nothing more happens here.
        if (!this.injected) {
            this.injected = true;
            StampHistoryFragmentComponent component = (StampHistoryFragmentComponent) this.generatedComponent();
            // The cast verifies that this is the concrete fragment being injected.
            StampHistoryFragment fragment = (StampHistoryFragment) this;
            component.inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the inherited one, which still serves view models Hilt does not
        // create.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper per call lets views inflated through this inflater reach the fragment's
        // component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    private void injectContext() {
        // Runs its body only once; later calls keep the wrapper and flag built from the first
        // context seen.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking; volatile makes the first null test safe without the lock, and
        // only one FragmentComponentManager is created.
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
        // Example: before onAttach, super.getContext() is null and hasBaseContext is false, so
        // null is returned; once attached, the wrapper is returned.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        } else {
            this.injectContext();
            return this.contextWrapper;
        }
    }

    public Hilt_StampHistoryFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        // BaseFragment receives the binding function of inflater, parent group and Boolean
        // unchanged.
        super(bindingInflater);
    }
}
