/*
 * Attaches a data-binding fragment to its injection component and injects it the first time it is
 * attached. Each instance keeps one component manager, created lazily under a lock, and one
 * context wrapper, created on first attach or getContext. getContext, the inflater and the default
 * view model factory all go through them.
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




import petinjectors.PetAccountDeleteFragment_GeneratedInjector;


import ui.base.BaseViewModel;

public abstract class Hilt_PetAccountDeleteFragment<VB extends ViewDataBinding, VM extends BaseViewModel<?>> extends BaseFragment<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Created at most once per instance by generatedComponent, which may be called from several
     * threads.
     */
    public volatile FragmentComponentManager componentManager;
    
    public final Object componentLock = new Object();
    
    /**
     * Guards against a second injection when onAttach runs again, whichever overload it is.
     */
    public boolean injected = false;
    
    public Hilt_PetAccountDeleteFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }
    
    /**
     * Called after super.onAttach in both overloads, so on that path the host context read here is
     * already set.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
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
    
    /**
     * Built from the host context and this fragment; handed out by getContext and used by the
     * reattach check.
     */
    public ContextWrapper contextWrapper;
    
    public boolean hasParentContext;
    
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes on the first attach, when the wrapper is null, and on reattach to the same
        // activity; reattach to a different activity fails, since the wrapper still points at the
        // old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((PetAccountDeleteFragment_GeneratedInjector) generatedComponent()).injectPetAccountDeleteFragment();
        }
    }
    
    /**
     * Injection runs here only if the Activity overload has not already done it; both share the
     * injected flag.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((PetAccountDeleteFragment_GeneratedInjector) generatedComponent()).injectPetAccountDeleteFragment();
        }
    }
    
    @Override
    public final android.content.Context getContext() {
        // Once hasParentContext is true the wrapper is returned even if super.getContext() later gives
        // null.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
    
    /**
     * The base factory is kept as a fallback inside the returned one, so view models not supplied
     * by the component still resolve.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
