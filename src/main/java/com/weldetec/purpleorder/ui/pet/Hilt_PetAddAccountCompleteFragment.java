/*
 * Sets up dependency injection for a data-binding fragment: the first attach builds a context
 * wrapper, creates the component manager on demand and injects the fragment. Afterwards getContext
 * returns that wrapper, inflated layouts get a wrapped context, and view models come from a
 * factory routed through the component.
 */
package com.weldetec.purpleorder.ui.pet;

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

import dagger.hilt.android.internal.managers.ViewComponentManager;




import petinjectors.PetAddAccountCompleteFragment_GeneratedInjector;


import ui.base.BaseViewModel;

public abstract class Hilt_PetAddAccountCompleteFragment<VB extends ViewDataBinding, VM extends BaseViewModel<?>> extends BaseFragment<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Volatile because generatedComponent reads it outside the lock; a non-null read is used
     * without locking.
     */
    public volatile FragmentComponentManager componentManager;
    
    public final Object componentLock = new Object();
    
    /**
     * Never reset, so an instance injected once keeps its dependencies across later detach and
     * attach cycles.
     */
    public boolean injected = false;
    
    public Hilt_PetAddAccountCompleteFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }
    
    private void initContextWrapper() {
        // Only the first call builds the wrapper; hasParentContext is taken from the same read of
        // super.getContext().
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    /**
     * Lock-free after first creation: only a caller that sees null enters the block, and the
     * second null check inside keeps the manager single.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    
    public ContextWrapper contextWrapper;
    
    /**
     * Read by getContext to decide whether a null host context still yields the wrapper.
     */
    public boolean hasParentContext;
    
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Example: the fragment is attached to activity A, detached, then attached to activity B;
        // findActivity on the existing wrapper returns A, which is not B, so the state check
        // fails.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((PetAddAccountCompleteFragment_GeneratedInjector) generatedComponent()).injectPetAddAccountCompleteFragment();
        }
    }
    
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((PetAddAccountCompleteFragment_GeneratedInjector) generatedComponent()).injectPetAddAccountCompleteFragment();
        }
    }
    
    /**
     * Returns null only when the host context is null and the flag is false; in every other case
     * the wrapper is built if needed and returned.
     */
    @Override
    public final android.content.Context getContext() {
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    /**
     * Each call clones the base inflater with a newly created wrapper rather than reusing
     * contextWrapper.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
