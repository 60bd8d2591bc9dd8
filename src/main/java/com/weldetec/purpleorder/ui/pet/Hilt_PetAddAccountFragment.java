/*
 * Ties a data-binding fragment to its injection component. Attaching builds one context wrapper
 * and, the first time, injects the fragment through a component manager that is created lazily
 * under a lock. getContext, layout inflation and the default view model factory then all draw on
 * that wrapper or component.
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




import petinjectors.PetAddAccountFragment_GeneratedInjector;


import ui.base.BaseViewModel;

public abstract class Hilt_PetAddAccountFragment<VB extends ViewDataBinding, VM extends BaseViewModel<?>> extends BaseFragment<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Volatile reference behind the double-checked creation in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    
    public final Object componentLock = new Object();
    
    /**
     * True after the first attach of either kind; nothing here clears it.
     */
    public boolean injected = false;
    
    public Hilt_PetAddAccountFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }
    
    /**
     * Both onAttach overloads and getContext call this; whichever runs first decides the wrapper's
     * base context.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    /**
     * Each call returns the component from the same manager; the lock is taken only while the
     * manager is still null.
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
    
    /**
     * Ordering is parent attach, reattach check, wrapper setup, then injection, so injected fields
     * are set before onAttach returns.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((PetAddAccountFragment_GeneratedInjector) generatedComponent()).injectPetAddAccountFragment();
        }
    }
    
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((PetAddAccountFragment_GeneratedInjector) generatedComponent()).injectPetAddAccountFragment();
        }
    }
    
    /**
     * Example: getContext called before attach returns null; called after attach, or after any
     * call that set hasParentContext to true, it returns contextWrapper.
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
     * A fresh wrapper per call, built around the inflater instead of around the host context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
