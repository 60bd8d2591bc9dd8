/*
 * Makes a data-binding fragment injectable: on first attach it builds a context wrapper, lazily
 * creates its component manager and injects itself once. The wrapper then stands in for the host
 * context in getContext and in layout inflation, and the default view model factory is wrapped to
 * draw on the component.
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




import petinjectors.PetAddAccountConsentFragment_GeneratedInjector;


import ui.base.BaseViewModel;

public abstract class Hilt_PetAddAccountConsentFragment<VB extends ViewDataBinding, VM extends BaseViewModel<?>> extends BaseFragment<VB, VM> implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    
    public final Object componentLock = new Object();
    
    /**
     * Shared by both onAttach overloads so injection happens once per instance.
     */
    public boolean injected = false;
    
    public Hilt_PetAddAccountConsentFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }
    
    /**
     * The null check makes repeat calls cheap; both fields are set together on the first call
     * only.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    /**
     * Two null checks: the first lets most calls skip the lock, and the second catches a manager
     * created by another thread while this one waited.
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
    
    public boolean hasParentContext;
    
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Stops a fragment instance from being reused by a new activity while its wrapper still
        // refers to the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((PetAddAccountConsentFragment_GeneratedInjector) generatedComponent()).injectPetAddAccountConsentFragment();
        }
    }
    
    /**
     * Same order as the Activity overload: parent attach first, then wrapper, then injection, but
     * with no check against an earlier activity.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((PetAddAccountConsentFragment_GeneratedInjector) generatedComponent()).injectPetAddAccountConsentFragment();
        }
    }
    
    /**
     * Null comes back only while the host context is null and the flag has not been set; otherwise
     * the wrapper is built if needed and returned instead of the host context.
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
     * Clones rather than modifies the inflater from the parent, so the base inflater keeps its own
     * context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
